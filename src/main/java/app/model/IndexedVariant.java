/*
 * Creates one IndexedVariant and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class IndexedVariant extends MessageBase implements MessageType {
    private static final IndexedVariant DEFAULT_INSTANCE = new IndexedVariant();

    static {
        MessageBase.registerDefaultInstance(IndexedVariant.class, DEFAULT_INSTANCE);
    }

    public static IndexedVariant getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
