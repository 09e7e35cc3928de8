/*
 * Creates a single instance at class initialization and registers it with MessageBase under
 * WrappedMessage.class; getDefaultInstance always returns that shared instance.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class WrappedMessage extends MessageBase implements MessageType {
    private static final WrappedMessage DEFAULT_INSTANCE = new WrappedMessage();

    static {
        MessageBase.registerDefaultInstance(WrappedMessage.class, DEFAULT_INSTANCE);
    }

    public static WrappedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
