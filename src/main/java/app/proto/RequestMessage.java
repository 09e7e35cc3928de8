/*
 * Request message whose operations run through dynamicMethod's integer codes, with readers for a
 * typed payload and static setters that fill fields on a given instance. Each setter also marks
 * its own bit in bitField0.
 */
package app.proto;

import app.model.MessageType;
import app.model.SchemaInfo;
import app.model.MessageBase;

public final class RequestMessage
        extends MessageBase
        implements MessageType {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private int bitField0;
    private RequestPayload request;
    private boolean hasRequest;
    private OptionsMessage options;
    private Object payload;
    private byte memoizedIsInitialized = 2;
    private int type = 0;
    private int count;
    private HeaderMessage header;
    private ResponseMessage response;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 returns the stored byte, which starts at 2, and 3 returns a SchemaInfo on the
        // default. Code 4 gives a new empty message, 5 a ConfigBuilder and 6 the default. Code 2
        // and any other code store 1 for a non-null arg0, else 0, and return null.
        int i2 = method - 1;
        if (i2 == 0) {
            return this.memoizedIsInitialized;
        }
        int i3 = 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (arg0 == null) {
                            i3 = 0;
                        }
                        this.memoizedIsInitialized = (byte) i3;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ConfigBuilder(null);
            }
            return new RequestMessage();
        }
        return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
    }

    public final boolean isFlagOn() {
        // payload is read as a Boolean only when type is 6, so the default type 0 yields false. A
        // non-Boolean payload under type 6 would throw ClassCastException.
        if (this.type == 6) {
            return ((Boolean) this.payload).booleanValue();
        }
        return false;
    }

    public final boolean isAlternateFlagOn() {
        if (this.type == 5) {
            return ((Boolean) this.payload).booleanValue();
        }
        return false;
    }

    public final boolean hasOptionalSet() {
        // Tests the bit with value 32, while setRequest marks 1 and setOptions marks 8, so neither
        // setter affects this result.
        return (this.bitField0 & 32) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOptions(RequestMessage requestMessage, OptionsMessage optionsMessage) {
        requestMessage.options = optionsMessage;
        requestMessage.bitField0 |= 8;
    }

    public static void setRequest(RequestMessage requestMessage, RequestPayload requestPayload) {
        requestMessage.request = requestPayload;
        requestMessage.bitField0 |= 1;
    }

    static {
        MessageBase.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }
}
