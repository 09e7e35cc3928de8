/*
 * Creates one DetailEntry and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class DetailEntry extends MessageBase implements MessageType {
    private static final DetailEntry DEFAULT_INSTANCE = new DetailEntry();

    static {
        MessageBase.registerDefaultInstance(DetailEntry.class, DEFAULT_INSTANCE);
    }

    public static DetailEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
