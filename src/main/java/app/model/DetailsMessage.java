/*
 * Creates one DetailsMessage and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class DetailsMessage extends MessageBase implements MessageType {
    private static final DetailsMessage DEFAULT_INSTANCE = new DetailsMessage();

    static {
        MessageBase.registerDefaultInstance(DetailsMessage.class, DEFAULT_INSTANCE);
    }

    public static DetailsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
