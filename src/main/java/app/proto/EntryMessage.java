/*
 * Creates a single instance at class initialization and registers it with MessageBase from
 * app.model, keyed by class; getDefaultInstance returns it on every call.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class EntryMessage extends MessageBase implements MessageType {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();

    static {
        MessageBase.registerDefaultInstance(EntryMessage.class, DEFAULT_INSTANCE);
    }

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
