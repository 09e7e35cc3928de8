/*
 * Resolves a selector to a default instance for BuilderBase. Selector 12 gives
 * ScaledNamedMessage's; any other number throws IllegalArgumentException and stops construction.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class ValueBuilderFactory extends BuilderBase implements MessageType {
    public ValueBuilderFactory(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 12:
                return ScaledNamedMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
