/*
 * Creates one ClickEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ClickEvent extends MessageBase implements MessageType {
    private static final ClickEvent DEFAULT_INSTANCE = new ClickEvent();

    static {
        MessageBase.registerDefaultInstance(ClickEvent.class, DEFAULT_INSTANCE);
    }

    public static ClickEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
