/*
 * Creates one ConnectEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ConnectEvent extends MessageBase implements MessageType {
    private static final ConnectEvent DEFAULT_INSTANCE = new ConnectEvent();

    static {
        MessageBase.registerDefaultInstance(ConnectEvent.class, DEFAULT_INSTANCE);
    }

    public static ConnectEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
