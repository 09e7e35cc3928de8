/*
 * A message type of rendering settings: two booleans, three ints and four floats. The constructor
 * gives them nonzero starting values, and a default instance is registered with MessageBase when
 * the class loads. dynamicMethod's schema array carries UpToTwoFilter.INSTANCE, which accepts 0, 1
 * and 2. Its factory branch returns a ProtoTypeSelector built with 18.
 */
package app.proto;

import app.model.ProtoTypeSelector;
import app.model.MessageType;
import app.model.MessageBase;
import app.model.SchemaInfo;

public final class RenderOptions extends MessageBase implements MessageType {
    private static final RenderOptions defaultInstance;
    private int bitField;
    private boolean antialias;
    private boolean shadow;
    private int maxLines;
    private int mode;
    private int padding;
    private float lineSpacing;
    private float opacity;
    private float scale;
    private float threshold;

    static {
        defaultInstance = new RenderOptions();
        MessageBase.registerDefaultInstance(RenderOptions.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", UpToTwoFilter.INSTANCE, "", "", "", ""});
            case 3:
                return new RenderOptions();
            case 4:
                return new ProtoTypeSelector(18);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public RenderOptions() {
        // Every instance, the registered default included, starts from these values. scale is not
        // set here, so it stays 0.0f.
        this.maxLines = -1;
        this.lineSpacing = 0.3f;
        this.padding = 5;
        this.opacity = 0.5f;
        this.mode = 1;
        this.antialias = true;
        this.threshold = 0.85f;
        this.shadow = true;
    }

    public static RenderOptions getDefaultInstance() {
        return defaultInstance;
    }
}
