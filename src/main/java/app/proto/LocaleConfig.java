/*
 * Message with a locale string and an enabled flag, operated through dynamicMethod codes and
 * registered with MessageBase when the class initializes.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;
import app.model.ProtoTypeSelector;
import app.model.SchemaInfo;

public final class LocaleConfig
        extends MessageBase
        implements MessageType {
    private static final LocaleConfig DEFAULT_INSTANCE = new LocaleConfig();
    private int bitField0;
    /**
     * Defaults to an empty string, so new instances start with a non-null value.
     */
    private String locale = "";
    private boolean enabled;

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
                    return new ProtoTypeSelector(21);
                }
                return new LocaleConfig();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static LocaleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(LocaleConfig.class, DEFAULT_INSTANCE);
    }
}
