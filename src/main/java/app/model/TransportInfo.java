/*
 * Builds one instance during class initialization and registers it with MessageBase, keyed by
 * class; getDefaultInstance hands back that shared instance every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class TransportInfo extends MessageBase implements MessageType {
    private static final TransportInfo DEFAULT_INSTANCE = new TransportInfo();

    static {
        MessageBase.registerDefaultInstance(TransportInfo.class, DEFAULT_INSTANCE);
    }

    public static TransportInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
