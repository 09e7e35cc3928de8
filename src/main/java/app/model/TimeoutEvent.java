/*
 * Creates its only instance during class initialization and registers it with MessageBase under
 * TimeoutEvent.class; getDefaultInstance returns that same object every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class TimeoutEvent extends MessageBase implements MessageType {
    private static final TimeoutEvent DEFAULT_INSTANCE = new TimeoutEvent();

    static {
        MessageBase.registerDefaultInstance(TimeoutEvent.class, DEFAULT_INSTANCE);
    }

    public static TimeoutEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
