/*
 * Creates one IndexedEntry and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class IndexedEntry extends MessageBase implements MessageType {
    private static final IndexedEntry DEFAULT_INSTANCE = new IndexedEntry();

    static {
        MessageBase.registerDefaultInstance(IndexedEntry.class, DEFAULT_INSTANCE);
    }

    public static IndexedEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
