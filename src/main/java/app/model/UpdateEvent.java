/*
 * One instance is made at class load and registered with MessageBase by class; getDefaultInstance
 * always returns that same shared instance.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class UpdateEvent extends MessageBase implements MessageType {
    private static final UpdateEvent DEFAULT_INSTANCE = new UpdateEvent();

    static {
        MessageBase.registerDefaultInstance(UpdateEvent.class, DEFAULT_INSTANCE);
    }

    public static UpdateEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
