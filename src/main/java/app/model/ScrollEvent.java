/*
 * Builds one instance when the class loads and registers it with MessageBase, keyed by class;
 * getDefaultInstance returns that same object every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ScrollEvent extends MessageBase implements MessageType {
    private static final ScrollEvent DEFAULT_INSTANCE = new ScrollEvent();

    static {
        MessageBase.registerDefaultInstance(ScrollEvent.class, DEFAULT_INSTANCE);
    }

    public static ScrollEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
