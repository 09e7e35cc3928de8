package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class SettingsRecord extends MessageBase implements MessageType {
    private static final SettingsRecord DEFAULT_INSTANCE = new SettingsRecord();

    static {
        MessageBase.registerDefaultInstance(SettingsRecord.class, DEFAULT_INSTANCE);
    }

    public static SettingsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
