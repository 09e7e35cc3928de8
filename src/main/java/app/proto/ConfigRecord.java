/*
 * A message type that links a ModeInfo, a StatusMessage and a version number. Its one default
 * instance is created and registered with MessageBase in the static block. dynamicMethod switches
 * on the method number minus one. Its schema array includes BooleanStateFilter.INSTANCE, and its
 * factory branch returns a ProtoTypeSelector built with 17.
 */
package app.proto;

import app.model.ModeInfo;
import app.model.ProtoTypeSelector;
import app.model.MessageType;
import app.model.MessageBase;
import app.model.SchemaInfo;

public final class ConfigRecord extends MessageBase implements MessageType {
    private static final ConfigRecord defaultInstance;
    private int bitField;
    private ModeInfo mode;
    private StatusMessage status;
    private int version;

    static {
        defaultInstance = new ConfigRecord();
        MessageBase.registerDefaultInstance(ConfigRecord.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Example: method 4 becomes case 3 and returns a new ConfigRecord. Method 2 becomes case
        // 1, which has no branch, so it returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", BooleanStateFilter.INSTANCE, "", ""});
            case 3:
                return new ConfigRecord();
            case 4:
                return new ProtoTypeSelector(17);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public ConfigRecord() {
    }

    public static ConfigRecord getDefaultInstance() {
        return defaultInstance;
    }
}
