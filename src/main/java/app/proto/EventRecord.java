/*
 * A single instance, created when the class loads, is registered with app.model's MessageBase by
 * class; getDefaultInstance returns that shared object on every call.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class EventRecord extends MessageBase implements MessageType {
    private static final EventRecord DEFAULT_INSTANCE = new EventRecord();

    static {
        MessageBase.registerDefaultInstance(EventRecord.class, DEFAULT_INSTANCE);
    }

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
