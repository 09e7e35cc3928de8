/*
 * Creates one ImageSize and registers it with MessageBase as the class loads; the field sits above
 * the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ImageSize extends MessageBase implements MessageType {
    private static final ImageSize DEFAULT_INSTANCE = new ImageSize();

    static {
        MessageBase.registerDefaultInstance(ImageSize.class, DEFAULT_INSTANCE);
    }

    public static ImageSize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
