/*
 * Creates one FocusEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class FocusEvent extends MessageBase implements MessageType {
    private static final FocusEvent DEFAULT_INSTANCE = new FocusEvent();

    static {
        MessageBase.registerDefaultInstance(FocusEvent.class, DEFAULT_INSTANCE);
    }

    public static FocusEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
