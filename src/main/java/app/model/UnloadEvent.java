/*
 * Creates a single instance when the class loads and registers it with MessageBase under its
 * class; getDefaultInstance returns that object on every call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class UnloadEvent extends MessageBase implements MessageType {
    private static final UnloadEvent DEFAULT_INSTANCE = new UnloadEvent();

    static {
        MessageBase.registerDefaultInstance(UnloadEvent.class, DEFAULT_INSTANCE);
    }

    public static UnloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
