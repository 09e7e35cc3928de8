/*
 * Creates one InitEvent and registers it with MessageBase as the class loads; the field sits above
 * the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class InitEvent extends MessageBase implements MessageType {
    private static final InitEvent DEFAULT_INSTANCE = new InitEvent();

    static {
        MessageBase.registerDefaultInstance(InitEvent.class, DEFAULT_INSTANCE);
    }

    public static InitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
