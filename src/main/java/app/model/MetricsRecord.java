/*
 * Creates one instance when the class loads and registers it with MessageBase under its class;
 * getDefaultInstance hands back that same object every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class MetricsRecord extends MessageBase implements MessageType {
    private static final MetricsRecord DEFAULT_INSTANCE = new MetricsRecord();

    static {
        MessageBase.registerDefaultInstance(MetricsRecord.class, DEFAULT_INSTANCE);
    }

    public static MetricsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
