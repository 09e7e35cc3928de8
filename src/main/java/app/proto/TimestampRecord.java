/*
 * A message type that pairs a ByteSequence of metadata with a long millisecond timestamp. Its
 * default instance is registered with MessageBase when the class loads. dynamicMethod's schema
 * array holds three empty strings, and its factory branch returns a ProtoTypeSelector built with
 * 14.
 */
package app.proto;

import app.model.ByteSequence;
import app.model.EmptyBytes;
import app.model.MessageBase;
import app.model.MessageType;
import app.model.ProtoTypeSelector;
import app.model.SchemaInfo;

public final class TimestampRecord extends MessageBase implements MessageType {
    private static final TimestampRecord defaultInstance;
    private int bitField;
    private ByteSequence metadata;
    private long timestampMillis;

    static {
        defaultInstance = new TimestampRecord();
        MessageBase.registerDefaultInstance(TimestampRecord.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new TimestampRecord();
            case 4:
                return new ProtoTypeSelector(14);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public TimestampRecord() {
        // metadata starts as the shared EmptyBytes.EMPTY rather than null. timestampMillis keeps
        // the Java default of 0.
        this.metadata = EmptyBytes.EMPTY;
    }

    public static TimestampRecord getDefaultInstance() {
        return defaultInstance;
    }
}
