/*
 * Builds from BooleanFlagMessage's default instance for selector 14; any other selector throws
 * IllegalArgumentException before the builder base is constructed.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class FlagBuilderSelector extends BuilderBase implements MessageType {
    public FlagBuilderSelector(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 14:
                return BooleanFlagMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
