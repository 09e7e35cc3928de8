/*
 * Class loading creates one instance and registers it with MessageBase under PayloadData.class;
 * getDefaultInstance then always returns that same object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class PayloadData extends MessageBase implements MessageType {
    private static final PayloadData DEFAULT_INSTANCE = new PayloadData();

    static {
        MessageBase.registerDefaultInstance(PayloadData.class, DEFAULT_INSTANCE);
    }

    public static PayloadData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
