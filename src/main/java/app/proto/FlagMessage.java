/*
 * A message type that holds a bit field and one boolean. Its default instance is registered with
 * MessageBase when the class loads. dynamicMethod maps method numbers to one of these: a constant
 * byte, a SchemaInfo over the default instance, a new instance, a ProtoFactory built with 0, or
 * the default instance.
 */
package app.proto;

import app.model.MessageType;
import app.model.SchemaInfo;
import app.model.MessageBase;

public final class FlagMessage extends MessageBase implements MessageType {
    private static final FlagMessage defaultInstance;
    private int bitField;
    private boolean enabled;

    static {
        defaultInstance = new FlagMessage();
        MessageBase.registerDefaultInstance(FlagMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new FlagMessage();
            case 4:
                // 0 matches no case in ProtoFactory.defaultFor, so its default branch returns
                // FlagMessage's own default instance.
                return new ProtoFactory(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public FlagMessage() {
    }

    public static FlagMessage getDefaultInstance() {
        return defaultInstance;
    }
}
