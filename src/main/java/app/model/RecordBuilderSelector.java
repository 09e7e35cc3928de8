/*
 * Chooses a default instance by selector and passes it to BuilderBase. Only 29 is mapped, to
 * RecordMessage's; any other selector throws IllegalArgumentException during construction.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class RecordBuilderSelector extends BuilderBase implements MessageType {
    public RecordBuilderSelector(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 29:
                return RecordMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
