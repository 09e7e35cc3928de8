/*
 * When the class loads, one instance is built and registered with app.model's MessageBase under
 * its class; getDefaultInstance always hands back that object.
 */
package app.proto;

import app.model.MessageBase;
import app.model.MessageType;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ErrorRecord extends MessageBase implements MessageType {
    private static final ErrorRecord DEFAULT_INSTANCE = new ErrorRecord();

    static {
        MessageBase.registerDefaultInstance(ErrorRecord.class, DEFAULT_INSTANCE);
    }

    public static ErrorRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
