/*
 * One instance is built when the class loads and registered with MessageBase from app.model under
 * LimitsConfig.class; getDefaultInstance returns it on each call.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class LimitsConfig extends MessageBase implements MessageType {
    private static final LimitsConfig DEFAULT_INSTANCE = new LimitsConfig();

    static {
        MessageBase.registerDefaultInstance(LimitsConfig.class, DEFAULT_INSTANCE);
    }

    public static LimitsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
