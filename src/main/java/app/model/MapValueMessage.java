/*
 * Creates one MapValueMessage and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class MapValueMessage extends MessageBase implements MessageType {
    private static final MapValueMessage DEFAULT_INSTANCE = new MapValueMessage();

    static {
        MessageBase.registerDefaultInstance(MapValueMessage.class, DEFAULT_INSTANCE);
    }

    public static MapValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
