/*
 * Message wrapping one name string that ItemConfig holds as a field, reached through dynamicMethod
 * codes and registered with MessageBase when the class initializes.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;
import app.model.SchemaInfo;

public final class NameConfig
        extends MessageBase
        implements MessageType {
    private static final NameConfig DEFAULT_INSTANCE = new NameConfig();
    private int bitField0;
    /**
     * Starts as an empty string, so new instances begin with a non-null value.
     */
    private String name = "";

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // With no memo byte, code 1 returns 1, 3 a SchemaInfo, 4 a new instance, 5 a ProtoFactory
        // and 6 the default, and others return null.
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
                    return new ProtoFactory(7);
                }
                return new NameConfig();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static NameConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(NameConfig.class, DEFAULT_INSTANCE);
    }
}
