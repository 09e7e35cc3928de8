/*
 * Builds a builder whose starting message is picked by an integer selector: the constructor hands
 * defaultFor's result to the BuilderBase constructor, so the choice is fixed once per
 * construction. defaultFor maps each of 1 through 29 to one event message's shared default
 * instance. Every other value, including 0 and negatives, yields LabeledFloatMessage's default.
 * LabeledFloatMessage constructs this class with 0, so its builder lands on that default branch.
 */
package app.model;

public final class AltProtoTypeSelector extends BuilderBase implements MessageType {
    public AltProtoTypeSelector(int selector) {
        // defaultFor must be static because it runs as the argument to super, before any instance
        // method may be called.
        super(defaultFor(selector));
    }

    // Default message instance that the builder starts from for each selector value.
    private static MessageBase defaultFor(int selector) {
        // Example: selector 5 returns LoadEvent's default and 29 returns DrawEvent's, while 30 or
        // -1 fall to the default branch.
        switch (selector) {
            case 1:
                return StartEvent.getDefaultInstance();
            case 2:
                return StopEvent.getDefaultInstance();
            case 3:
                return PauseEvent.getDefaultInstance();
            case 4:
                return ResumeEvent.getDefaultInstance();
            case 5:
                return LoadEvent.getDefaultInstance();
            case 6:
                return UnloadEvent.getDefaultInstance();
            case 7:
                return InitEvent.getDefaultInstance();
            case 8:
                return CloseEvent.getDefaultInstance();
            case 9:
                return ErrorEvent.getDefaultInstance();
            case 10:
                return RetryEvent.getDefaultInstance();
            case 11:
                return CancelEvent.getDefaultInstance();
            case 12:
                return TimeoutEvent.getDefaultInstance();
            case 13:
                return ConnectEvent.getDefaultInstance();
            case 14:
                return DisconnectEvent.getDefaultInstance();
            case 15:
                return UploadEvent.getDefaultInstance();
            case 16:
                return DownloadEvent.getDefaultInstance();
            case 17:
                return CacheEvent.getDefaultInstance();
            case 18:
                return UpdateEvent.getDefaultInstance();
            case 19:
                return SyncEvent.getDefaultInstance();
            case 20:
                return FocusEvent.getDefaultInstance();
            case 21:
                return BlurEvent.getDefaultInstance();
            case 22:
                return ScrollEvent.getDefaultInstance();
            case 23:
                return ClickEvent.getDefaultInstance();
            case 24:
                return InputEvent.getDefaultInstance();
            case 25:
                return SubmitEvent.getDefaultInstance();
            case 26:
                return ValidateEvent.getDefaultInstance();
            case 27:
                return RenderEvent.getDefaultInstance();
            case 28:
                return LayoutEvent.getDefaultInstance();
            case 29:
                return DrawEvent.getDefaultInstance();
            // Catches 0, negatives and anything above 29, so no selector is rejected.
            default:
                return LabeledFloatMessage.getDefaultInstance();
        }
    }
}
