/*
 * Creates one ErrorEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ErrorEvent extends MessageBase implements MessageType {
    private static final ErrorEvent DEFAULT_INSTANCE = new ErrorEvent();

    static {
        MessageBase.registerDefaultInstance(ErrorEvent.class, DEFAULT_INSTANCE);
    }

    public static ErrorEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
