/*
 * Creates its only instance at class initialization and registers it with MessageBase under
 * StatusRecord.class; getDefaultInstance always returns that shared object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class StatusRecord extends MessageBase implements MessageType {
    private static final StatusRecord DEFAULT_INSTANCE = new StatusRecord();

    static {
        MessageBase.registerDefaultInstance(StatusRecord.class, DEFAULT_INSTANCE);
    }

    public static StatusRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
