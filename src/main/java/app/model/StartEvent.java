/*
 * Class loading creates a single instance and registers it with MessageBase by class;
 * getDefaultInstance hands back that same instance on each call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class StartEvent extends MessageBase implements MessageType {
    private static final StartEvent DEFAULT_INSTANCE = new StartEvent();

    static {
        MessageBase.registerDefaultInstance(StartEvent.class, DEFAULT_INSTANCE);
    }

    public static StartEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
