/*
 * Builds a single instance when the class loads and registers it with app.model's MessageBase
 * under ImageConfig.class; getDefaultInstance always returns that shared object.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ImageConfig extends MessageBase implements MessageType {
    private static final ImageConfig DEFAULT_INSTANCE = new ImageConfig();

    static {
        MessageBase.registerDefaultInstance(ImageConfig.class, DEFAULT_INSTANCE);
    }

    public static ImageConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
