/*
 * Creates one KindConfig and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class KindConfig extends MessageBase implements MessageType {
    private static final KindConfig DEFAULT_INSTANCE = new KindConfig();

    static {
        MessageBase.registerDefaultInstance(KindConfig.class, DEFAULT_INSTANCE);
    }

    public static KindConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
