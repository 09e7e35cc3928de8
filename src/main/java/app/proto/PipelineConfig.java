/*
 * Registers one PipelineConfig with MessageBase when the class initialises, and getDefaultInstance
 * always returns that same object.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class PipelineConfig extends MessageBase implements MessageType {
    /**
     * Declared before the static block, so the instance already exists when it is registered.
     */
    private static final PipelineConfig DEFAULT_INSTANCE = new PipelineConfig();

    static {
        MessageBase.registerDefaultInstance(PipelineConfig.class, DEFAULT_INSTANCE);
    }

    public static PipelineConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
