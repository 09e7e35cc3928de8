/*
 * Maps selector 13 to TypedFloatMessage and 14 to SingleListMessage, then builds from that
 * message's default instance; other selectors throw IllegalArgumentException. The same number 14
 * picks a different message in FlagBuilderSelector, so which selector class is used matters.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class ListBuilderSelector extends BuilderBase implements MessageType {
    public ListBuilderSelector(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 13:
                return TypedFloatMessage.getDefaultInstance();
            case 14:
                return SingleListMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
