/*
 * Creates one CommonHeader and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class CommonHeader extends MessageBase implements MessageType {
    private static final CommonHeader DEFAULT_INSTANCE = new CommonHeader();

    static {
        MessageBase.registerDefaultInstance(CommonHeader.class, DEFAULT_INSTANCE);
    }

    public static CommonHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
