/*
 * Creates one LoadEvent and registers it with MessageBase as the class loads; the field sits above
 * the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class LoadEvent extends MessageBase implements MessageType {
    private static final LoadEvent DEFAULT_INSTANCE = new LoadEvent();

    static {
        MessageBase.registerDefaultInstance(LoadEvent.class, DEFAULT_INSTANCE);
    }

    public static LoadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
