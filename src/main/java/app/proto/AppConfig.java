/*
 * Creates one instance when the class loads and registers it with app.model's MessageBase, keyed
 * by AppConfig.class; getDefaultInstance returns that same object on every call.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class AppConfig extends MessageBase implements MessageType {
    private static final AppConfig DEFAULT_INSTANCE = new AppConfig();

    static {
        MessageBase.registerDefaultInstance(AppConfig.class, DEFAULT_INSTANCE);
    }

    public static AppConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
