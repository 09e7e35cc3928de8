/*
 * Message holding a single NameConfig field, operated through dynamicMethod codes and registered
 * with MessageBase when the class initializes.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;
import app.model.SchemaInfo;

public final class ItemConfig
        extends MessageBase
        implements MessageType {
    private static final ItemConfig DEFAULT_INSTANCE = new ItemConfig();
    private int bitField0;
    private NameConfig name;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 always returns the byte 1, since this class stores no memoized value. Code 3
        // gives a SchemaInfo, 4 a new instance, 5 a ProtoFactory and 6 the default, and every
        // other code returns null.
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
                    return new ProtoFactory(6);
                }
                return new ItemConfig();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static ItemConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(ItemConfig.class, DEFAULT_INSTANCE);
    }
}
