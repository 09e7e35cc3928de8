/*
 * Creates its only instance at class load and registers it with MessageBase under its class;
 * getDefaultInstance always returns that shared object.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class ResumeEvent extends MessageBase implements MessageType {
    private static final ResumeEvent DEFAULT_INSTANCE = new ResumeEvent();

    static {
        MessageBase.registerDefaultInstance(ResumeEvent.class, DEFAULT_INSTANCE);
    }

    public static ResumeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
