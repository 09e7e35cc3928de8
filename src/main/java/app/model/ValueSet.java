/*
 * One instance is built when the class loads and registered with MessageBase under its class;
 * getDefaultInstance returns that same object every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ValueSet extends MessageBase implements MessageType {
    private static final ValueSet DEFAULT_INSTANCE = new ValueSet();

    static {
        MessageBase.registerDefaultInstance(ValueSet.class, DEFAULT_INSTANCE);
    }

    public static ValueSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
