/*
 * Maps a selector number to a default instance for BuilderBase. Selector 19 gives
 * SettingsMessage's; any other value throws IllegalArgumentException, so no builder is created.
 */
package app.model;

/**
 * A builder of the message that its number names.
 */
public final class SettingsBuilderSelector extends BuilderBase implements MessageType {
    public SettingsBuilderSelector(int selector) {
        super(defaultFor(selector));
    }

    private static MessageBase defaultFor(int selector) {
        switch (selector) {
            case 19:
                return SettingsMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + selector);
        }
    }
}
