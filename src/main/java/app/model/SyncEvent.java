/*
 * One instance is built at class load and registered with MessageBase by class; getDefaultInstance
 * returns that same instance on every call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class SyncEvent extends MessageBase implements MessageType {
    private static final SyncEvent DEFAULT_INSTANCE = new SyncEvent();

    static {
        MessageBase.registerDefaultInstance(SyncEvent.class, DEFAULT_INSTANCE);
    }

    public static SyncEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
