/*
 * A builder that picks a message type by number. The constructor looks up that type's registered
 * default instance through defaultFor and passes it to BuilderBase. Each number from 1 through 20
 * names one message class. Every other number, including 0, negatives and 21 or more, falls back
 * to FlagMessage. Each message class shown here that calls new ProtoFactory(n) passes the number
 * that maps back to its own class, such as 16 for ImageRequest and 0 for FlagMessage.
 */
package app.proto;

import app.model.BuilderBase;
import app.model.MessageBase;
import app.model.MessageType;

public final class ProtoFactory extends BuilderBase implements MessageType {
    // Default instance of the message type built for the given number
    private static MessageBase defaultFor(int protoType) {
        switch (protoType) {
            case 1:
                return HeaderMessage.getDefaultInstance();
            case 2:
                return HeaderEntry.getDefaultInstance();
            case 3:
                return SessionConfig.getDefaultInstance();
            case 4:
                return FlagConfig.getDefaultInstance();
            case 5:
                return StatusConfig.getDefaultInstance();
            case 6:
                return ItemConfig.getDefaultInstance();
            case 7:
                return NameConfig.getDefaultInstance();
            case 8:
                return RecordMessage.getDefaultInstance();
            case 9:
                return EntryMessage.getDefaultInstance();
            case 10:
                return OptionsMessage.getDefaultInstance();
            case 11:
                return RequestMessage.getDefaultInstance();
            case 12:
                return ResponseMessage.getDefaultInstance();
            case 13:
                return EventMessage.getDefaultInstance();
            case 14:
                return PayloadMessage.getDefaultInstance();
            case 15:
                return SummaryMessage.getDefaultInstance();
            case 16:
                return ImageRequest.getDefaultInstance();
            case 17:
                return ResultMessage.getDefaultInstance();
            case 18:
                return StatusMessage.getDefaultInstance();
            case 19:
                return NoticeMessage.getDefaultInstance();
            case 20:
                return ContextMessage.getDefaultInstance();
            default:
                return FlagMessage.getDefaultInstance();
        }
    }

    public ProtoFactory(int protoType) {
        // The arguments of a super call are evaluated first, so defaultFor runs before
        // BuilderBase's constructor. Calling getDefaultInstance on the chosen class runs that
        // class's static block if the class is not loaded yet.
        super(defaultFor(protoType));
    }
}
