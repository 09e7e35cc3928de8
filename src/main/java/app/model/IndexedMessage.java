/*
 * Message class with one shared default instance that answers the runtime's operation codes
 * through dynamicMethod. Code 1 returns a constant 1, 3 builds schema info over the default
 * instance, 4 a fresh empty message, 5 a builder factory and 6 the default itself; any other code
 * returns null.
 */
package app.model;

public final class IndexedMessage extends MessageBase
    implements MessageType {

    private int bits;
    private int indexA;
    private int indexB;
    private int count = 0;
    private Object value;
    private ByteSequence items = EmptyBytes.EMPTY;

    private static final IndexedMessage defaultInstance = new IndexedMessage();

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // Entries are passed by position, with the two class references in the sixth and
                // eighth slots.
                final Object[] args = {"", "", "", "", "", IndexedEntry.class, "", IndexedVariant.class};
                final IndexedMessage template = defaultInstance;
                return new SchemaInfo(template, "", args);
            }
            case 4: {
                return new IndexedMessage();
            }
            case 5: {
                return new BuilderFactory(20);
            }
            case 6: {
                return defaultInstance;
            }
        }

        return null;
    }

    public static IndexedMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Static initializers run in source order, so defaultInstance is already set when this
        // registers it.
        MessageBase.registerDefaultInstance(IndexedMessage.class, defaultInstance);
    }
}
