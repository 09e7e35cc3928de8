/*
 * Message with a timeoutMillis long and a delay byte sequence, operated through dynamicMethod
 * codes and registered with MessageBase when the class initializes.
 */
package app.proto;

import app.model.ByteSequence;
import app.model.EmptyBytes;
import app.model.MessageBase;
import app.model.MessageType;
import app.model.ProtoTypeSelector;
import app.model.SchemaInfo;

public final class TimeoutConfig
        extends MessageBase
        implements MessageType {
    private static final TimeoutConfig DEFAULT_INSTANCE = new TimeoutConfig();
    private int bitField0;
    private long timeoutMillis;
    /**
     * Starts as EmptyBytes.EMPTY, so a new instance holds a byte sequence instead of null.
     */
    private ByteSequence delay = EmptyBytes.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 always returns the byte 1, 3 gives a SchemaInfo, 4 a new instance, 5 a
        // ProtoTypeSelector and 6 the default, and any other code returns null.
        int i2 = method - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoTypeSelector(19);
                }
                return new TimeoutConfig();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static TimeoutConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(TimeoutConfig.class, DEFAULT_INSTANCE);
    }
}
