/*
 * At class initialization one instance is created and registered with MessageBase under its class;
 * getDefaultInstance returns that same shared object each time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class PrimaryKeyEntry extends MessageBase implements MessageType {
    private static final PrimaryKeyEntry DEFAULT_INSTANCE = new PrimaryKeyEntry();

    static {
        MessageBase.registerDefaultInstance(PrimaryKeyEntry.class, DEFAULT_INSTANCE);
    }

    public static PrimaryKeyEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
