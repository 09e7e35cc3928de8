/*
 * Creates one LayoutEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class LayoutEvent extends MessageBase implements MessageType {
    private static final LayoutEvent DEFAULT_INSTANCE = new LayoutEvent();

    static {
        MessageBase.registerDefaultInstance(LayoutEvent.class, DEFAULT_INSTANCE);
    }

    public static LayoutEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
