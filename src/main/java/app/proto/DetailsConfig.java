/*
 * Class initialization creates one instance and registers it with app.model's MessageBase, keyed
 * by class; getDefaultInstance returns that same object on each call.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class DetailsConfig extends MessageBase implements MessageType {
    private static final DetailsConfig DEFAULT_INSTANCE = new DetailsConfig();

    static {
        MessageBase.registerDefaultInstance(DetailsConfig.class, DEFAULT_INSTANCE);
    }

    public static DetailsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
