/*
 * Creates one CancelEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class CancelEvent extends MessageBase implements MessageType {
    private static final CancelEvent DEFAULT_INSTANCE = new CancelEvent();

    static {
        MessageBase.registerDefaultInstance(CancelEvent.class, DEFAULT_INSTANCE);
    }

    public static CancelEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
