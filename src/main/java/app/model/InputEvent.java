/*
 * Creates one InputEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class InputEvent extends MessageBase implements MessageType {
    private static final InputEvent DEFAULT_INSTANCE = new InputEvent();

    static {
        MessageBase.registerDefaultInstance(InputEvent.class, DEFAULT_INSTANCE);
    }

    public static InputEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
