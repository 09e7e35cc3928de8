/*
 * Message with a float ratio, an Object payload and an int payloadCase_; dynamicMethod returns
 * constant 1 for method 1, null for method 2 or unknown numbers, and otherwise schema info naming
 * SingleListMessage.class, a new instance, a ListBuilderSelector built with 13, or the default.
 */
package app.model;

public final class TypedFloatMessage extends MessageBase implements MessageType {
    private static final TypedFloatMessage DEFAULT_INSTANCE = new TypedFloatMessage();
    private Object payload;
    /**
     * A fresh instance has payload null and payloadCase_ 0.
     */
    private int payloadCase_ = 0;
    private float ratio;

    static {
        MessageBase.registerDefaultInstance(TypedFloatMessage.class, DEFAULT_INSTANCE);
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
                Object[] objArr = new Object[]{"", "", "", SingleListMessage.class};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TypedFloatMessage();
            case 4:
                return new ListBuilderSelector(13);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static TypedFloatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
