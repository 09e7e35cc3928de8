/*
 * One instance is made at class load and handed to MessageBase for registration by class;
 * getDefaultInstance returns that instance every time.
 */
package app.model;

/**
 * A message that holds its registered default instance; MessageBase answers its dynamicMethod.
 */
public final class PolicyInfo extends MessageBase implements MessageType {
    private static final PolicyInfo DEFAULT_INSTANCE = new PolicyInfo();

    static {
        MessageBase.registerDefaultInstance(PolicyInfo.class, DEFAULT_INSTANCE);
    }

    public static PolicyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
