/*
 * Message with one value list, named as a class in TypedFloatMessage's schema; dynamicMethod
 * returns constant 1 for method 1, null for method 2 or unknown numbers, and otherwise schema
 * info, a new instance, a ListBuilderSelector built with 14, or the default.
 */
package app.model;

public final class SingleListMessage extends MessageBase implements MessageType {
    private static final SingleListMessage DEFAULT_INSTANCE = new SingleListMessage();
    /**
     * Starts as the shared ValueArrayList.EMPTY rather than null.
     */
    private ValueList values = ValueArrayList.EMPTY;

    static {
        MessageBase.registerDefaultInstance(SingleListMessage.class, DEFAULT_INSTANCE);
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
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new SingleListMessage();
            case 4:
                return new ListBuilderSelector(14);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static SingleListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
