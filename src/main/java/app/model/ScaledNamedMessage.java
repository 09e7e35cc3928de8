/*
 * Message holding a label and a scale, read through its getters, whose dynamicMethod answers
 * runtime operation codes. Code 1 returns the mutable flag rather than a constant. The flag starts
 * at 2, and any code outside 1 and 3 to 6 overwrites it with 0 when arg0 is null or 1 otherwise,
 * then returns null.
 */
package app.model;

public final class ScaledNamedMessage extends MessageBase
    implements MessageType {

    private int bits;
    private byte flag = 2;
    private String label = "";
    /**
     * Defaults to 1.0f, so getScale on the default instance returns 1.0 rather than 0.
     */
    private float scale = 1.0f;

    private static final ScaledNamedMessage defaultInstance = new ScaledNamedMessage();

    // Answers the message runtime's requests by operation code; other codes record the initialization state.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1: {
                return flag;
            }
            case 3: {
                final Object[] args = {"", "", ""};
                final ScaledNamedMessage template = defaultInstance;
                return new SchemaInfo(template, "", args);
            }
            case 4: {
                return new ScaledNamedMessage();
            }
            case 5: {
                return new ValueBuilderFactory(12);
            }
            case 6: {
                return defaultInstance;
            }
        }

        flag = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
    }

    public static ScaledNamedMessage getDefaultInstance() {

        return defaultInstance;
    }

    public final float getScale() {
        return scale;
    }

    public final String getLabel() {
        return label;
    }

    static {
        MessageBase.registerDefaultInstance(ScaledNamedMessage.class, defaultInstance);
    }
}
