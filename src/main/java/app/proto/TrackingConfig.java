/*
 * A message type with two ByteSequence keys and a SourceInfo. Its default instance is registered
 * with MessageBase when the class loads. dynamicMethod's schema array mixes empty strings with
 * PrimaryKeyEntry.class and SecondaryKeyEntry.class. Its factory branch returns a
 * ProtoTypeSelector built with 29. The other branches return a constant byte, build a new
 * instance, or return the shared default.
 */
package app.proto;

import app.model.ByteSequence;
import app.model.EmptyBytes;
import app.model.MessageBase;
import app.model.MessageType;
import app.model.PrimaryKeyEntry;
import app.model.ProtoTypeSelector;
import app.model.SchemaInfo;
import app.model.SecondaryKeyEntry;
import app.model.SourceInfo;

public final class TrackingConfig extends MessageBase implements MessageType {
    private static final TrackingConfig defaultInstance;
    private int bitField;
    private ByteSequence primaryKey;
    private ByteSequence secondaryKey;
    private SourceInfo sourceName;

    static {
        defaultInstance = new TrackingConfig();
        MessageBase.registerDefaultInstance(TrackingConfig.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", PrimaryKeyEntry.class, "", SecondaryKeyEntry.class});
            case 3:
                return new TrackingConfig();
            case 4:
                return new ProtoTypeSelector(29);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public TrackingConfig() {
        // Both keys start as EmptyBytes.EMPTY, so neither is null on a new or default instance.
        // sourceName stays null.
        this.primaryKey = EmptyBytes.EMPTY;
        this.secondaryKey = EmptyBytes.EMPTY;
    }

    public static TrackingConfig getDefaultInstance() {
        return defaultInstance;
    }
}
