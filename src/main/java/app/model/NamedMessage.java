/*
 * Message with a title, a label and a source, and a one-byte initialization state that its
 * dynamicMethod both reports and updates. The flag starts at 2 and code 1 returns it. Codes 3 to 6
 * answer schema info, a new message, a builder factory and the default instance.
 */
package app.model;

public final class NamedMessage extends MessageBase
    implements MessageType {

    private byte flag = 2;
    private Presence source;
    private String title = "";
    private String label = "";

    private static final NamedMessage defaultInstance = new NamedMessage();

    // Answers the message runtime's requests by operation code; other codes record the initialization state.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1: {
                return flag;
            }
            case 3: {
                final Object[] args = {"", "", ""};
                final NamedMessage template = defaultInstance;
                return new SchemaInfo(template, "", args);
            }
            case 4: {
                return new NamedMessage();
            }
            case 5: {
                return new MessageBuilderFactory(12);
            }
            case 6: {
                return defaultInstance;
            }
        }

        // Reached for any code other than 1 and 3 to 6; for example, code 2 with a non-null arg0
        // sets flag to 1, which code 1 then returns.
        flag = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
    }

    public static NamedMessage getDefaultInstance() {

        return defaultInstance;
    }

    static {
        MessageBase.registerDefaultInstance(NamedMessage.class, defaultInstance);
    }
}
