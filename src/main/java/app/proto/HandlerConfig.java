/*
 * Creates its only instance at class load and registers it with MessageBase from app.model under
 * HandlerConfig.class; getDefaultInstance always returns that instance.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class HandlerConfig extends MessageBase implements MessageType {
    private static final HandlerConfig DEFAULT_INSTANCE = new HandlerConfig();

    static {
        MessageBase.registerDefaultInstance(HandlerConfig.class, DEFAULT_INSTANCE);
    }

    public static HandlerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
