/*
 * Message with kind, label, mode and tag fields, driven entirely through dynamicMethod's integer
 * codes and registered with MessageBase when the class initializes.
 */
package app.proto;

import app.model.KindConfig;
import app.model.MessageBase;
import app.model.MessageType;
import app.model.ModeConfig;
import app.model.SchemaInfo;
import app.model.TextValue;

public final class FlagConfig
        extends MessageBase
        implements MessageType {
    private static final FlagConfig DEFAULT_INSTANCE = new FlagConfig();
    private int bitField0;
    private KindConfig kind;
    private TextValue label;
    private ModeConfig mode;
    private TextValue tag;
    /**
     * Starts at 2, and dynamicMethod only ever writes 0 or 1 here, so 2 lasts until its store
     * branch first runs.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // With i2 as method minus 1, code 1 reads the stored byte, 3 builds a SchemaInfo, 4 a new
        // instance, 5 a ProtoFactory and 6 returns the default. Codes 2, 7 and any others store 1
        // when arg0 is non-null, else 0, and return null.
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
                return new ProtoFactory(4);
            }
            return new FlagConfig();
        }
        return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }

    public static FlagConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The static block follows DEFAULT_INSTANCE's initializer, so the object it registers
        // already exists.
        MessageBase.registerDefaultInstance(FlagConfig.class, DEFAULT_INSTANCE);
    }
}
