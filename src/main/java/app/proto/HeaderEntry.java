/*
 * One instance is created during class initialization and registered with MessageBase from
 * app.model under its class; getDefaultInstance returns it every time.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class HeaderEntry extends MessageBase implements MessageType {
    private static final HeaderEntry DEFAULT_INSTANCE = new HeaderEntry();

    static {
        MessageBase.registerDefaultInstance(HeaderEntry.class, DEFAULT_INSTANCE);
    }

    public static HeaderEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
