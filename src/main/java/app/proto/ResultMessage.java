/*
 * A message type that carries a result code, a CommonHeader of details, a message string, a retry
 * count and a success boolean. Its default instance is registered when the class loads.
 * dynamicMethod's schema array ends with LowRangeFilter.INSTANCE, which accepts only 0 and 1. Its
 * factory branch passes 17 to ProtoFactory, which resolves back to ResultMessage.
 */
package app.proto;

import app.model.CommonHeader;
import app.model.MessageBase;
import app.model.MessageType;
import app.model.SchemaInfo;

public final class ResultMessage extends MessageBase implements MessageType {
    private static final ResultMessage defaultInstance;
    private int bitField;
    private int code;
    private CommonHeader details;
    private String message;
    private int retryCount;
    private boolean succeeded;

    static {
        defaultInstance = new ResultMessage();
        MessageBase.registerDefaultInstance(ResultMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", LowRangeFilter.INSTANCE});
            case 3:
                return new ResultMessage();
            case 4:
                return new ProtoFactory(17);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public ResultMessage() {
        // message starts empty rather than null.
        this.message = "";
    }

    public static ResultMessage getDefaultInstance() {
        return defaultInstance;
    }
}
