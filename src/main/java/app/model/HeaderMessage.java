/*
 * Creates one HeaderMessage and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class HeaderMessage extends MessageBase implements MessageType {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    static {
        MessageBase.registerDefaultInstance(HeaderMessage.class, DEFAULT_INSTANCE);
    }

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
