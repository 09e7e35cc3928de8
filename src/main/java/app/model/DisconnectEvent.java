/*
 * Creates one DisconnectEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class DisconnectEvent extends MessageBase implements MessageType {
    private static final DisconnectEvent DEFAULT_INSTANCE = new DisconnectEvent();

    static {
        MessageBase.registerDefaultInstance(DisconnectEvent.class, DEFAULT_INSTANCE);
    }

    public static DisconnectEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
