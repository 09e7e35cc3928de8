/*
 * Creates a single instance when the class loads and registers it with MessageBase by class;
 * getDefaultInstance always hands back that object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class Presence extends MessageBase implements MessageType {
    private static final Presence DEFAULT_INSTANCE = new Presence();

    static {
        MessageBase.registerDefaultInstance(Presence.class, DEFAULT_INSTANCE);
    }

    public static Presence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
