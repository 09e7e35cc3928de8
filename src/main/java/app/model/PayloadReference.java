/*
 * Builds its one instance when the class initializes and registers it with MessageBase under its
 * class; getDefaultInstance always returns that shared instance.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class PayloadReference extends MessageBase implements MessageType {
    private static final PayloadReference DEFAULT_INSTANCE = new PayloadReference();

    static {
        MessageBase.registerDefaultInstance(PayloadReference.class, DEFAULT_INSTANCE);
    }

    public static PayloadReference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
