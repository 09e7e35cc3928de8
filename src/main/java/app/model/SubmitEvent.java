/*
 * At class load one instance is created and registered with MessageBase, keyed by class;
 * getDefaultInstance always hands back that instance.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class SubmitEvent extends MessageBase implements MessageType {
    private static final SubmitEvent DEFAULT_INSTANCE = new SubmitEvent();

    static {
        MessageBase.registerDefaultInstance(SubmitEvent.class, DEFAULT_INSTANCE);
    }

    public static SubmitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
