/*
 * Builds from StringCountMessage's default instance when given selector 16; every other selector
 * throws IllegalArgumentException while the super call's argument is being worked out.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class CountBuilderSelector extends BuilderBase implements MessageType {
    public CountBuilderSelector(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 16:
                return StringCountMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
