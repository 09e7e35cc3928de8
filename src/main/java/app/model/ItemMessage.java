/*
 * Creates one ItemMessage and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ItemMessage extends MessageBase implements MessageType {
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    static {
        MessageBase.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
