/*
 * Creates one ExtraMessage and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ExtraMessage extends MessageBase implements MessageType {
    private static final ExtraMessage DEFAULT_INSTANCE = new ExtraMessage();

    static {
        MessageBase.registerDefaultInstance(ExtraMessage.class, DEFAULT_INSTANCE);
    }

    public static ExtraMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
