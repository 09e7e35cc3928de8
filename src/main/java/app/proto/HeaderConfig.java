/*
 * Class loading builds one instance and registers it with app.model's MessageBase, keyed by class;
 * getDefaultInstance hands back that same object on each call.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class HeaderConfig extends MessageBase implements MessageType {
    private static final HeaderConfig DEFAULT_INSTANCE = new HeaderConfig();

    static {
        MessageBase.registerDefaultInstance(HeaderConfig.class, DEFAULT_INSTANCE);
    }

    public static HeaderConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
