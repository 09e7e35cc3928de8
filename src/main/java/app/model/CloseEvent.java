/*
 * Creates one CloseEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class CloseEvent extends MessageBase implements MessageType {
    private static final CloseEvent DEFAULT_INSTANCE = new CloseEvent();

    static {
        MessageBase.registerDefaultInstance(CloseEvent.class, DEFAULT_INSTANCE);
    }

    public static CloseEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
