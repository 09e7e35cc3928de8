/*
 * Class initialization builds a single instance and registers it with MessageBase by class;
 * getDefaultInstance hands back that same object every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class RenderEvent extends MessageBase implements MessageType {
    private static final RenderEvent DEFAULT_INSTANCE = new RenderEvent();

    static {
        MessageBase.registerDefaultInstance(RenderEvent.class, DEFAULT_INSTANCE);
    }

    public static RenderEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
