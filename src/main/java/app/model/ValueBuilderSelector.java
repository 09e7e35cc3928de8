/*
 * Resolves a selector to a default instance for BuilderBase: 6 gives DoubleValueMessage's, 7 gives
 * ChildListMessage's and 28 gives DetailedMessage's. Any other number, such as 8, throws
 * IllegalArgumentException before the builder exists.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class ValueBuilderSelector extends BuilderBase implements MessageType {
    public ValueBuilderSelector(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 6:
                return DoubleValueMessage.getDefaultInstance();
            case 7:
                return ChildListMessage.getDefaultInstance();
            case 28:
                return DetailedMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
