/*
 * Message with a count, name and offset; dynamicMethod returns constant 1 for method 1, null for
 * method 2 or unknown numbers, and otherwise schema info including CountTypeVerifier.INSTANCE, a
 * new instance, a CountBuilderSelector built with 16, or the default.
 */
package app.model;

public final class StringCountMessage extends MessageBase implements MessageType {
    private static final StringCountMessage DEFAULT_INSTANCE = new StringCountMessage();
    private int count;
    /**
     * A fresh instance holds an empty string here, not null.
     */
    private String name = "";
    private int offset;

    static {
        MessageBase.registerDefaultInstance(StringCountMessage.class, DEFAULT_INSTANCE);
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
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CountTypeVerifier.INSTANCE, ""});
            case 3:
                return new StringCountMessage();
            case 4:
                return new CountBuilderSelector(16);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static StringCountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
