/*
 * Creates its only instance during class loading and registers it with app.model's MessageBase
 * under its class; getDefaultInstance always hands back that object.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class LatencyRecord extends MessageBase implements MessageType {
    private static final LatencyRecord DEFAULT_INSTANCE = new LatencyRecord();

    static {
        MessageBase.registerDefaultInstance(LatencyRecord.class, DEFAULT_INSTANCE);
    }

    public static LatencyRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
