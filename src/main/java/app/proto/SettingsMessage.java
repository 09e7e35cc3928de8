/*
 * A message type that holds a boolean, a LimitSet, a label and a ValueSet, plus a cachedFlag byte
 * that dynamicMethod both reports and rewrites. Method 1 returns the flag. Methods 3 to 6 build a
 * schema, a new instance, a ProtoTypeSelector with 16, or return the default instance. Every other
 * method number updates the flag from arg0.
 */
package app.proto;

import app.model.LimitSet;
import app.model.MessageType;
import app.model.MessageBase;
import app.model.ProtoTypeSelector;
import app.model.SchemaInfo;
import app.model.ValueSet;

public final class SettingsMessage extends MessageBase implements MessageType {
    private static final SettingsMessage defaultInstance;
    private boolean active;
    private byte cachedFlag;
    private int bitField;
    private LimitSet limits;
    private String label;
    private ValueSet values;

    static {
        defaultInstance = new SettingsMessage();
        MessageBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.cachedFlag);
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProtoTypeSelector(16);
            case 5:
                return defaultInstance;
            default:
                // Example: a call with method 7 and a non-null arg0 sets cachedFlag to 1, so the
                // next method 1 call returns 1. A null arg0 sets it to 0. Method 2 also lands
                // here, because case 1 has no branch.
                byte b;
                if (arg0 == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                this.cachedFlag = b;
                return null;
        }
    }

    public SettingsMessage() {
        // 2 is the starting flag, which differs from the 0 and 1 that the default branch can
        // write.
        this.cachedFlag = (byte) 2;
        this.label = "";
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }
}
