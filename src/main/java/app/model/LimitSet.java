/*
 * Creates one LimitSet and registers it with MessageBase as the class loads; the field sits above
 * the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class LimitSet extends MessageBase implements MessageType {
    private static final LimitSet DEFAULT_INSTANCE = new LimitSet();

    static {
        MessageBase.registerDefaultInstance(LimitSet.class, DEFAULT_INSTANCE);
    }

    public static LimitSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
