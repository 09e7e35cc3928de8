/*
 * At class load a single instance is created and registered with MessageBase by class;
 * getDefaultInstance returns that same instance on every call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ModeInfo extends MessageBase implements MessageType {
    private static final ModeInfo DEFAULT_INSTANCE = new ModeInfo();

    static {
        MessageBase.registerDefaultInstance(ModeInfo.class, DEFAULT_INSTANCE);
    }

    public static ModeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
