/*
 * Creates one BlurEvent and registers it with MessageBase as the class loads; the field sits above
 * the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class BlurEvent extends MessageBase implements MessageType {
    private static final BlurEvent DEFAULT_INSTANCE = new BlurEvent();

    static {
        MessageBase.registerDefaultInstance(BlurEvent.class, DEFAULT_INSTANCE);
    }

    public static BlurEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
