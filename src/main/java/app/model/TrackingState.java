/*
 * At class load one instance is created and registered with MessageBase under TrackingState.class;
 * getDefaultInstance always returns that same object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class TrackingState extends MessageBase implements MessageType {
    private static final TrackingState DEFAULT_INSTANCE = new TrackingState();

    static {
        MessageBase.registerDefaultInstance(TrackingState.class, DEFAULT_INSTANCE);
    }

    public static TrackingState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
