/*
 * Builds one instance during class loading and registers it with MessageBase under its class;
 * getDefaultInstance returns that same object every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class StopEvent extends MessageBase implements MessageType {
    private static final StopEvent DEFAULT_INSTANCE = new StopEvent();

    static {
        MessageBase.registerDefaultInstance(StopEvent.class, DEFAULT_INSTANCE);
    }

    public static StopEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
