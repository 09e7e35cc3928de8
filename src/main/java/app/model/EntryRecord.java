/*
 * Creates one EntryRecord and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class EntryRecord extends MessageBase implements MessageType {
    private static final EntryRecord DEFAULT_INSTANCE = new EntryRecord();

    static {
        MessageBase.registerDefaultInstance(EntryRecord.class, DEFAULT_INSTANCE);
    }

    public static EntryRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
