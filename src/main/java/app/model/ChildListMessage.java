/*
 * Message holding one byte-sequence field of children; dynamicMethod returns constant 1 for method
 * 1, null for method 2 and unknown numbers, and otherwise schema info naming
 * DoubleValueMessage.class, a new instance, a ValueBuilderSelector built with 7, or the shared
 * default.
 */
package app.model;

public final class ChildListMessage extends MessageBase implements MessageType {
    private static final ChildListMessage DEFAULT_INSTANCE = new ChildListMessage();
    /**
     * Starts as the shared EmptyBytes.EMPTY, so every new instance points at that one empty
     * object.
     */
    private ByteSequence children = EmptyBytes.EMPTY;

    static {
        MessageBase.registerDefaultInstance(ChildListMessage.class, DEFAULT_INSTANCE);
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
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", DoubleValueMessage.class});
            case 3:
                return new ChildListMessage();
            case 4:
                return new ValueBuilderSelector(7);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ChildListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
