/*
 * Builds its only instance when the class loads and registers it with MessageBase from app.model
 * under its class; getDefaultInstance returns it every time.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class DeviceConfig extends MessageBase implements MessageType {
    private static final DeviceConfig DEFAULT_INSTANCE = new DeviceConfig();

    static {
        MessageBase.registerDefaultInstance(DeviceConfig.class, DEFAULT_INSTANCE);
    }

    public static DeviceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
