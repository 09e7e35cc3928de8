/*
 * Creates one EndpointInfo and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class EndpointInfo extends MessageBase implements MessageType {
    private static final EndpointInfo DEFAULT_INSTANCE = new EndpointInfo();

    static {
        MessageBase.registerDefaultInstance(EndpointInfo.class, DEFAULT_INSTANCE);
    }

    public static EndpointInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
