/*
 * Creates one DownloadEvent and registers it with MessageBase as the class loads; the field sits
 * above the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class DownloadEvent extends MessageBase implements MessageType {
    private static final DownloadEvent DEFAULT_INSTANCE = new DownloadEvent();

    static {
        MessageBase.registerDefaultInstance(DownloadEvent.class, DEFAULT_INSTANCE);
    }

    public static DownloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
