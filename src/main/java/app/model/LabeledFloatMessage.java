/*
 * Message with a label, a values sequence and a float weight; dynamicMethod returns constant 1 for
 * method 1, null for method 2 or unknown numbers, and otherwise schema info, a new instance, a
 * builder, or the default.
 */
package app.model;

public final class LabeledFloatMessage extends MessageBase implements MessageType {
    private static final LabeledFloatMessage DEFAULT_INSTANCE = new LabeledFloatMessage();
    private int bitField0;
    private String label = "";
    private ByteSequence values  = EmptyBytes.EMPTY;
    private float weight;

    static {
        MessageBase.registerDefaultInstance(LabeledFloatMessage.class, DEFAULT_INSTANCE);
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
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new LabeledFloatMessage();
            case 4:
                // Selector 0 hits AltProtoTypeSelector's default branch, which returns this
                // class's own default instance.
                return new AltProtoTypeSelector(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static LabeledFloatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
