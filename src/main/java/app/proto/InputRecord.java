/*
 * At class initialization one instance is created and registered with MessageBase from app.model
 * by class; getDefaultInstance returns that same instance on every call.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class InputRecord extends MessageBase implements MessageType {
    private static final InputRecord DEFAULT_INSTANCE = new InputRecord();

    static {
        MessageBase.registerDefaultInstance(InputRecord.class, DEFAULT_INSTANCE);
    }

    public static InputRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
