/*
 * Creates one DrawEvent and registers it with MessageBase as the class loads; the field sits above
 * the static block, so it is set before registration.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class DrawEvent extends MessageBase implements MessageType {
    private static final DrawEvent DEFAULT_INSTANCE = new DrawEvent();

    static {
        MessageBase.registerDefaultInstance(DrawEvent.class, DEFAULT_INSTANCE);
    }

    public static DrawEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
