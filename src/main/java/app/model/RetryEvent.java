/*
 * A single instance, built during class loading, is registered with MessageBase by class;
 * getDefaultInstance returns that same instance on each call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class RetryEvent extends MessageBase implements MessageType {
    private static final RetryEvent DEFAULT_INSTANCE = new RetryEvent();

    static {
        MessageBase.registerDefaultInstance(RetryEvent.class, DEFAULT_INSTANCE);
    }

    public static RetryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
