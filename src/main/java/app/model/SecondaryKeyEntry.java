/*
 * At class load, one instance is created and registered with MessageBase under
 * SecondaryKeyEntry.class; getDefaultInstance then returns that shared instance on every call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class SecondaryKeyEntry extends MessageBase implements MessageType {
    private static final SecondaryKeyEntry DEFAULT_INSTANCE = new SecondaryKeyEntry();

    static {
        MessageBase.registerDefaultInstance(SecondaryKeyEntry.class, DEFAULT_INSTANCE);
    }

    public static SecondaryKeyEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
