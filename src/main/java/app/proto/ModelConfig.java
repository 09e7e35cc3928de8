/*
 * Class initialization creates a single instance and registers it with app.model's MessageBase,
 * keyed by class; getDefaultInstance always returns that same shared object.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ModelConfig extends MessageBase implements MessageType {
    private static final ModelConfig DEFAULT_INSTANCE = new ModelConfig();

    static {
        MessageBase.registerDefaultInstance(ModelConfig.class, DEFAULT_INSTANCE);
    }

    public static ModelConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
