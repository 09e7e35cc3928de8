/*
 * Message with fixed runtime answers: dynamicMethod returns a constant 1 for code 1, schema info
 * built over the default instance for 3, a new empty message for 4, a builder factory for 5 and
 * the default for 6.
 */
package app.model;

public final class ScalarMessage extends MessageBase
    implements MessageType {

    private int bits;
    private boolean enabled;
    private float ratio;
    private ByteValue payload = ByteValue.EMPTY;

    /**
     * Set before the static block below runs, since static initializers run in source order, and
     * that block registers this same object.
     */
    private static final ScalarMessage defaultInstance = new ScalarMessage();

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                final Object[] args = {"", "", "", ""};
                final ScalarMessage template = defaultInstance;
                return new SchemaInfo(template, "", args);
            }
            case 4: {
                return new ScalarMessage();
            }
            case 5: {
                return new BuilderFactory(0);
            }
            case 6: {
                return defaultInstance;
            }
        }

        return null;
    }

    public static ScalarMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        MessageBase.registerDefaultInstance(ScalarMessage.class, defaultInstance);
    }
}
