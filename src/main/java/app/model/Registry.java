/*
 * One instance is created when the class loads and registered with MessageBase under
 * Registry.class; getDefaultInstance returns it on every call.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class Registry extends MessageBase implements MessageType {
    private static final Registry DEFAULT_INSTANCE = new Registry();

    static {
        MessageBase.registerDefaultInstance(Registry.class, DEFAULT_INSTANCE);
    }

    public static Registry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
