/*
 * Message pairing a double amount with a timestamp message; dynamicMethod returns constant 1 for
 * method 1, null for method 2 or unknown numbers, and otherwise schema info, a new instance, a
 * ValueBuilderSelector built with 6, or the default.
 */
package app.model;

public final class DoubleValueMessage extends MessageBase implements MessageType {
    private static final DoubleValueMessage DEFAULT_INSTANCE = new DoubleValueMessage();
    private double amount;
    /**
     * Has no initializer, so it stays null until assigned.
     */
    private TimestampMessage timestamp;

    static {
        MessageBase.registerDefaultInstance(DoubleValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new DoubleValueMessage();
            case 4:
                return new ValueBuilderSelector(6);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static DoubleValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
