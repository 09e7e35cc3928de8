/*
 * Message combining a StatusType, a KindConfig, a nested FlagConfig and an active flag. Its
 * operations run through dynamicMethod codes, and it is registered with MessageBase when the class
 * initializes.
 */
package app.proto;

import app.model.KindConfig;
import app.model.MessageBase;
import app.model.MessageType;
import app.model.SchemaInfo;
import app.model.StatusType;

public final class StatusConfig
        extends MessageBase
        implements MessageType {
    private static final StatusConfig DEFAULT_INSTANCE = new StatusConfig();
    private int bitField0;
    private StatusType status;
    private KindConfig kind;
    private FlagConfig flags;
    private boolean active;
    /**
     * Starts at 2, and only dynamicMethod's store branch changes it, writing 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 reads the stored byte, 3 gives a SchemaInfo, 4 a new instance, 5 a ProtoFactory
        // and 6 the default. Any other code, such as 2, stores 1 for a non-null arg0 or 0 for null
        // and returns null.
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
                return new ProtoFactory(5);
            }
            return new StatusConfig();
        }
        return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }

    public static StatusConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(StatusConfig.class, DEFAULT_INSTANCE);
    }
}
