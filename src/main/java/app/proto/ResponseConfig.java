/*
 * Registers one ResponseConfig with MessageBase when the class initialises, and getDefaultInstance
 * always returns that same object.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ResponseConfig extends MessageBase implements MessageType {
    /**
     * Declared before the static block, so the instance already exists when it is registered.
     */
    private static final ResponseConfig DEFAULT_INSTANCE = new ResponseConfig();

    static {
        MessageBase.registerDefaultInstance(ResponseConfig.class, DEFAULT_INSTANCE);
    }

    public static ResponseConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
