/*
 * Builds one instance during class initialization and registers it with MessageBase from app.model
 * under its class; getDefaultInstance returns that same instance each time.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class EventMessage extends MessageBase implements MessageType {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    static {
        MessageBase.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
