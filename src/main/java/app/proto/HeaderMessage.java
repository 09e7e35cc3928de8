/*
 * A message type with a single ByteSequence field, which starts as EmptyBytes.EMPTY, and a default
 * instance registered when the class loads. Its schema array names HeaderEntry.class. Its factory
 * branch passes 1 to ProtoFactory, which maps back to HeaderMessage's own default instance.
 */
package app.proto;

import app.model.ByteSequence;
import app.model.EmptyBytes;
import app.model.MessageBase;
import app.model.MessageType;
import app.model.SchemaInfo;

public final class HeaderMessage extends MessageBase implements MessageType {
    private static final HeaderMessage defaultInstance;
    private ByteSequence bitField;

    static {
        defaultInstance = new HeaderMessage();
        MessageBase.registerDefaultInstance(HeaderMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", HeaderEntry.class});
            case 3:
                return new HeaderMessage();
            case 4:
                return new ProtoFactory(1);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public HeaderMessage() {
        // Every instance, the default one included, starts with the shared empty sequence instead
        // of null.
        this.bitField = EmptyBytes.EMPTY;
    }

    public static HeaderMessage getDefaultInstance() {
        return defaultInstance;
    }
}
