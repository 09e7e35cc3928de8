/*
 * Message with weight, title, description and an entries sequence, plus a stored byte that
 * dynamicMethod reads for method 1 and writes for method 2. Other method numbers return schema
 * info naming DetailEntry.class, a fresh instance, a ValueBuilderSelector built with 28, or the
 * registered default.
 */
package app.model;

public final class DetailedMessage extends MessageBase implements MessageType {
    private static final DetailedMessage DEFAULT_INSTANCE = new DetailedMessage();
    /**
     * Starts at 2; the setter path replaces it with 1 for a non-null arg0 and 0 for null.
     */
    private byte          memoized    = (byte) 2;
    private int           bitField0;
    private float         weight;
    private String        title       = "";
    private String        description = "";
    private ByteSequence  entries = EmptyBytes.EMPTY;

    static {
        MessageBase.registerDefaultInstance(DetailedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoized);
            case 1:
            // Unknown method numbers share this branch, so they also rewrite memoized.
            default:
                byte b;
                if (arg0 == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                this.memoized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", DetailEntry.class, ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DetailedMessage();
            case 4:
                return new ValueBuilderSelector(28);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static DetailedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
