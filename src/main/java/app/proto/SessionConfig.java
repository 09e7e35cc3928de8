/*
 * Groups header, details, options, limits, timeouts, retry and policy sub-messages with an enabled
 * flag. Every operation runs through dynamicMethod's integer codes, and the shared default is
 * registered with MessageBase when the class initializes.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;
import app.model.SchemaInfo;

public final class SessionConfig
        extends MessageBase
        implements MessageType {
    private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private int bitField0;
    private HeaderConfig header;
    private boolean enabled;
    private DetailsConfig details;
    private OptionsConfig options;
    private LimitsConfig limits;
    private TimeoutsConfig timeouts;
    private RetryConfig retry;
    private LocaleConfig policy;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 always returns the byte 1 and 3 gives a SchemaInfo over the default. Code 4 gives
        // a new SessionConfig, 5 a ProtoFactory and 6 the shared default, and every other code
        // returns null.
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
                    return new ProtoFactory(3);
                }
                return new SessionConfig();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }
}
