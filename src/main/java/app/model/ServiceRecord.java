/*
 * Creates a single instance during class initialization and registers it with MessageBase by
 * class; getDefaultInstance always hands back that same object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ServiceRecord extends MessageBase implements MessageType {
    private static final ServiceRecord DEFAULT_INSTANCE = new ServiceRecord();

    static {
        MessageBase.registerDefaultInstance(ServiceRecord.class, DEFAULT_INSTANCE);
    }

    public static ServiceRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
