/*
 * Creates its only instance during class initialization and registers it with MessageBase under
 * its class; getDefaultInstance hands out that shared object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class OptionsRecord extends MessageBase implements MessageType {
    private static final OptionsRecord DEFAULT_INSTANCE = new OptionsRecord();

    static {
        MessageBase.registerDefaultInstance(OptionsRecord.class, DEFAULT_INSTANCE);
    }

    public static OptionsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
