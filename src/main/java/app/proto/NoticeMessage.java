/*
 * A message type that combines an ItemConfig action, a body string, a boolean and a CommonHeader
 * title. One default instance is registered with MessageBase when the class loads. dynamicMethod's
 * schema array holds five empty strings and no filters or classes. The factory branch passes 19 to
 * ProtoFactory, which returns NoticeMessage's own default instance.
 */
package app.proto;

import app.model.CommonHeader;
import app.model.MessageType;
import app.model.MessageBase;
import app.model.SchemaInfo;

public final class NoticeMessage extends MessageBase implements MessageType {
    private static final NoticeMessage defaultInstance;
    private ItemConfig action;
    private int bitField;
    private String body;
    private boolean level;
    private CommonHeader title;

    static {
        defaultInstance = new NoticeMessage();
        MessageBase.registerDefaultInstance(NoticeMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new NoticeMessage();
            case 4:
                return new ProtoFactory(19);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public NoticeMessage() {
        // body starts as an empty string rather than null. The other reference fields stay null.
        this.body = "";
    }

    public static NoticeMessage getDefaultInstance() {
        return defaultInstance;
    }
}
