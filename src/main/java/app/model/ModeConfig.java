/*
 * One instance is built at class load and registered with MessageBase, keyed by ModeConfig.class;
 * getDefaultInstance always returns that object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ModeConfig extends MessageBase implements MessageType {
    private static final ModeConfig DEFAULT_INSTANCE = new ModeConfig();

    static {
        MessageBase.registerDefaultInstance(ModeConfig.class, DEFAULT_INSTANCE);
    }

    public static ModeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
