/*
 * Message with a stored flag byte; dynamicMethod switches on method minus one: 0 reads the flag, 1
 * sets it, and 2 to 5 return schema info, a new instance, a FlagBuilderSelector built with 14, or
 * the shared default.
 */
package app.model;

public final class BooleanFlagMessage extends ExtendableMessageBase {
    private static final BooleanFlagMessage DEFAULT_INSTANCE = new BooleanFlagMessage();
    /**
     * Starts at 2, a value distinct from the 0 and 1 that the setter path writes.
     */
    private byte flag = (byte) 2;

    static {
        MessageBase.registerDefaultInstance(BooleanFlagMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.flag);
            case 1:
            // Unknown method numbers also take this path and overwrite the flag.
            default:
                byte b;
                // Only the nullness of arg0 matters; any non-null argument stores 1.
                if (arg0 == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                this.flag = b;
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BooleanFlagMessage();
            case 4:
                return new FlagBuilderSelector(14);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static BooleanFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
