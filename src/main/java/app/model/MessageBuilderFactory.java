/*
 * Looks up a default instance by selector number and passes it to BuilderBase. Selector 12 yields
 * NamedMessage's; any other number throws IllegalArgumentException, so construction fails.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class MessageBuilderFactory extends BuilderBase implements MessageType {
    public MessageBuilderFactory(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 12:
                return NamedMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
