/*
 * Class loading makes one instance and registers it with MessageBase under its class;
 * getDefaultInstance always hands back that shared object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class TextValue extends MessageBase implements MessageType {
    private static final TextValue DEFAULT_INSTANCE = new TextValue();

    static {
        MessageBase.registerDefaultInstance(TextValue.class, DEFAULT_INSTANCE);
    }

    public static TextValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
