/*
 * A message type with an ImageSize, an untyped payload and an integer quality. Its default
 * instance is registered with MessageBase when the class loads. dynamicMethod builds a SchemaInfo
 * that lists PayloadData.class and PayloadReference.class after four empty strings. Its factory
 * branch passes 16 to ProtoFactory, which resolves to ImageRequest's default instance.
 */
package app.proto;

import app.model.ImageSize;
import app.model.MessageBase;
import app.model.MessageType;
import app.model.PayloadData;
import app.model.PayloadReference;
import app.model.SchemaInfo;

public final class ImageRequest extends MessageBase implements MessageType {
    private static final ImageRequest defaultInstance;
    private int bitField;
    private ImageSize imageSize;
    private Object payload;
    private int quality;

    static {
        defaultInstance = new ImageRequest();
        MessageBase.registerDefaultInstance(ImageRequest.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", PayloadData.class, PayloadReference.class});
            case 3:
                return new ImageRequest();
            case 4:
                return new ProtoFactory(16);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public ImageRequest() {
        // Sets quality to 0, which is the same as the Java default for an int field.
        this.quality = 0;
    }

    public static ImageRequest getDefaultInstance() {
        return defaultInstance;
    }
}
