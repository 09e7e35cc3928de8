/*
 * Creates one CacheEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class CacheEvent extends MessageBase implements MessageType {
    private static final CacheEvent DEFAULT_INSTANCE = new CacheEvent();

    static {
        MessageBase.registerDefaultInstance(CacheEvent.class, DEFAULT_INSTANCE);
    }

    public static CacheEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
