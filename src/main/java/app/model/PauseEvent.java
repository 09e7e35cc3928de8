/*
 * A single instance, made when the class loads, is registered with MessageBase by class, and
 * getDefaultInstance returns it on every call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class PauseEvent extends MessageBase implements MessageType {
    private static final PauseEvent DEFAULT_INSTANCE = new PauseEvent();

    static {
        MessageBase.registerDefaultInstance(PauseEvent.class, DEFAULT_INSTANCE);
    }

    public static PauseEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
