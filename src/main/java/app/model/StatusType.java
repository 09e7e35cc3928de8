/*
 * A single instance, built when the class loads, is registered with MessageBase by class;
 * getDefaultInstance returns it on every call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class StatusType extends MessageBase implements MessageType {
    private static final StatusType DEFAULT_INSTANCE = new StatusType();

    static {
        MessageBase.registerDefaultInstance(StatusType.class, DEFAULT_INSTANCE);
    }

    public static StatusType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
