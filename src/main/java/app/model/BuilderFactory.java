/*
 * Picks a default message by selector, 0 for ScalarMessage and 20 for IndexedMessage, and builds
 * from it; any other selector throws before the builder exists.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class BuilderFactory extends BuilderBase implements MessageType {
    public BuilderFactory(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 0:
                return ScalarMessage.getDefaultInstance();
            case 20:
                return IndexedMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
