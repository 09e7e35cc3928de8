/*
 * Creates its only instance when the class loads and registers it with MessageBase under
 * ValidateEvent.class; getDefaultInstance always hands back that shared object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ValidateEvent extends MessageBase implements MessageType {
    private static final ValidateEvent DEFAULT_INSTANCE = new ValidateEvent();

    static {
        MessageBase.registerDefaultInstance(ValidateEvent.class, DEFAULT_INSTANCE);
    }

    public static ValidateEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
