/*
 * Class initialization builds one instance and registers it with MessageBase under its class;
 * getDefaultInstance returns that same object each time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class UploadEvent extends MessageBase implements MessageType {
    private static final UploadEvent DEFAULT_INSTANCE = new UploadEvent();

    static {
        MessageBase.registerDefaultInstance(UploadEvent.class, DEFAULT_INSTANCE);
    }

    public static UploadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
