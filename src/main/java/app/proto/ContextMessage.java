/*
 * At class load a single instance is built and registered with MessageBase from app.model under
 * its class; getDefaultInstance always hands back that shared instance.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ContextMessage extends MessageBase implements MessageType {
    private static final ContextMessage DEFAULT_INSTANCE = new ContextMessage();

    static {
        MessageBase.registerDefaultInstance(ContextMessage.class, DEFAULT_INSTANCE);
    }

    public static ContextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
