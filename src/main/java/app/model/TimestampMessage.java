/*
 * A single instance is built when the class loads and registered with MessageBase by class;
 * getDefaultInstance returns that shared instance on each call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class TimestampMessage extends MessageBase implements MessageType {
    private static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();

    static {
        MessageBase.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
