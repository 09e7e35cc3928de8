/*
 * One instance is made when the class loads and registered with MessageBase under its class;
 * getDefaultInstance returns that object every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class SourceInfo extends MessageBase implements MessageType {
    private static final SourceInfo DEFAULT_INSTANCE = new SourceInfo();

    static {
        MessageBase.registerDefaultInstance(SourceInfo.class, DEFAULT_INSTANCE);
    }

    public static SourceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
