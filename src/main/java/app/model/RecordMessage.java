/*
 * Message with mode, label, version, three nested messages, a status value and three sequences,
 * plus a stored byte that dynamicMethod reads for method 1 and writes for method 2. Other method
 * numbers return schema info naming the ItemMessage, ExtraMessage and HeaderMessage classes, a
 * fresh instance, a RecordBuilderSelector built with 29, or the default.
 */
package app.model;

public final class RecordMessage extends MessageBase implements MessageType {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private byte memoized = (byte) 2;
    private int bitField0;
    private int mode;
    private String label = "";
    private int version;
    private ConfigMessage  config;
    private DetailsMessage details;
    private SummaryMessage summary;
    private ByteValue      status  = ByteValue.EMPTY;
    private ByteSequence   extra   = EmptyBytes.EMPTY;
    /**
     * Field initializers run in declaration order, so extra is already set here, and tail and tags
     * start as the same EMPTY object.
     */
    private ByteSequence   tail    = extra;
    private ByteSequence   tags    = extra;

    static {
        MessageBase.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoized);
            case 1:
            default:
                byte b;
                // Null arg0 stores 0 and anything else stores 1; unknown method numbers take this
                // path too.
                if (arg0 == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                this.memoized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", ItemMessage.class, "", "", ExtraMessage.class, "", "", "", HeaderMessage.class, "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordBuilderSelector(29);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
