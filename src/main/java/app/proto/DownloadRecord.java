/*
 * One instance is made during class loading and registered with app.model's MessageBase under
 * DownloadRecord.class; getDefaultInstance always returns that same shared object.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class DownloadRecord extends MessageBase implements MessageType {
    private static final DownloadRecord DEFAULT_INSTANCE = new DownloadRecord();

    static {
        MessageBase.registerDefaultInstance(DownloadRecord.class, DEFAULT_INSTANCE);
    }

    public static DownloadRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
