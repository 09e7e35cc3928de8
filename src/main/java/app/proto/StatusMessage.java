/*
 * A message type with a CommonHeader, a priority, a status text and a status code. Its default
 * instance is registered with MessageBase when the class loads. dynamicMethod's schema array holds
 * five empty strings. The factory branch passes 18 to ProtoFactory, which maps back to
 * StatusMessage's default instance. ConfigRecord declares a field of this type.
 */
package app.proto;

import app.model.CommonHeader;
import app.model.MessageType;
import app.model.MessageBase;
import app.model.SchemaInfo;

public final class StatusMessage extends MessageBase implements MessageType {
    private static final StatusMessage defaultInstance;
    private CommonHeader header;
    private int bitField;
    private int priority;
    private String statusText;
    private int statusCode;

    static {
        defaultInstance = new StatusMessage();
        MessageBase.registerDefaultInstance(StatusMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new StatusMessage();
            case 4:
                return new ProtoFactory(18);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public StatusMessage() {
        this.statusText = "";
        // New instances start with priority 93 and an empty status text instead of 0 and null.
        this.priority = 93;
    }

    public static StatusMessage getDefaultInstance() {
        return defaultInstance;
    }
}
