/*
 * Message holding a TrackingState, a ServiceRecord and an entries sequence; dynamicMethod returns
 * constant 1 for method 1, null for method 2 or unknown numbers, and otherwise schema info naming
 * EntryRecord.class, a new instance, a builder, or the default.
 */
package app.model;

public final class NestedListMessage extends MessageBase implements MessageType {
    private static final NestedListMessage DEFAULT_INSTANCE = new NestedListMessage();
    private int bitField0;
    private TrackingState trackingConfig_;
    private ServiceRecord serviceEntries_;
    private ByteSequence entries = EmptyBytes.EMPTY;

    static {
        MessageBase.registerDefaultInstance(NestedListMessage.class, DEFAULT_INSTANCE);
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
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EntryRecord.class, "", ""});
            case 3:
                return new NestedListMessage();
            case 4:
                // Selector 0 reaches ProtoTypeSelector's default branch, which returns this
                // class's default instance.
                return new ProtoTypeSelector(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static NestedListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
