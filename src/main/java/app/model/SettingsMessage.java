/*
 * Message with a title, level, hash and enabled flag; dynamicMethod returns constant 1 for method
 * 1, null for method 2 or unknown numbers, and otherwise schema info including
 * SettingsTypeVerifier.INSTANCE, a new instance, a SettingsBuilderSelector built with 19, or the
 * default.
 */
package app.model;

public final class SettingsMessage extends MessageBase implements MessageType {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField;
    private String title = "";
    /**
     * Starts at 1 rather than 0, so a fresh instance holds 1 before anything is set.
     */
    private int  level = 1;
    private int  hash;
    private boolean enabled;

    static {
        MessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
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
                Object[] objArr = new Object[]{"", "", "", SettingsTypeVerifier.INSTANCE, "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilderSelector(19);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
