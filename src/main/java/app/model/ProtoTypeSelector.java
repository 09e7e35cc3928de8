/*
 * Builds a builder whose starting message is chosen by an integer selector: the constructor passes
 * defaultFor's result to BuilderBase, so the choice is made once per construction. defaultFor maps
 * 1 through 29 to shared default instances of record and configuration messages, most of them
 * imported from app.proto. Every other selector maps to NestedListMessage's default.
 * NestedListMessage constructs this class with 0, so its builder starts from its own default.
 */
package app.model;

import app.proto.TrackingConfig;
import app.proto.DeviceConfig;
import app.proto.AppConfig;
import app.proto.SessionConfig;
import app.proto.RequestConfig;
import app.proto.ResponseConfig;
import app.proto.ErrorRecord;
import app.proto.LatencyRecord;
import app.proto.ModelConfig;
import app.proto.DownloadRecord;
import app.proto.TimestampRecord;
import app.proto.ServiceEntry;
import app.proto.SettingsMessage;
import app.proto.ConfigRecord;
import app.proto.RenderOptions;
import app.proto.TimeoutConfig;
import app.proto.ImageConfig;
import app.proto.LocaleConfig;
import app.proto.InputRecord;
import app.proto.OutputRecord;
import app.proto.PipelineConfig;
import app.proto.StageRecord;
import app.proto.ResultRecord;
import app.proto.UsageRecord;
import app.proto.EventRecord;

public final class ProtoTypeSelector extends BuilderBase implements MessageType {
    public ProtoTypeSelector(int selector) {
        // defaultFor must be static because it runs as the argument to super, before any instance
        // method may be called.
        super(defaultFor(selector));
    }

    // Default message instance that the builder starts from for each selector value.
    private static MessageBase defaultFor(int selector) {
        // Example: selector 10 yields ErrorRecord's default and 29 yields TrackingConfig's, while
        // 30 falls through to the default branch.
        switch (selector) {
            case 1:
                return ServiceRecord.getDefaultInstance();
            case 2:
                return StatusRecord.getDefaultInstance();
            case 3:
                return OptionsRecord.getDefaultInstance();
            case 4:
                return MetricsRecord.getDefaultInstance();
            case 5:
                return DeviceConfig.getDefaultInstance();
            case 6:
                return AppConfig.getDefaultInstance();
            case 7:
                return SessionConfig.getDefaultInstance();
            case 8:
                return RequestConfig.getDefaultInstance();
            case 9:
                return ResponseConfig.getDefaultInstance();
            case 10:
                return ErrorRecord.getDefaultInstance();
            case 11:
                return LatencyRecord.getDefaultInstance();
            case 12:
                return ModelConfig.getDefaultInstance();
            case 13:
                return DownloadRecord.getDefaultInstance();
            case 14:
                return TimestampRecord.getDefaultInstance();
            case 15:
                return ServiceEntry.getDefaultInstance();
            case 16:
                // The single-type import of app.proto.SettingsMessage shadows
                // app.model.SettingsMessage in this package, so this case returns the app.proto
                // type's default.
                return SettingsMessage.getDefaultInstance();
            case 17:
                return ConfigRecord.getDefaultInstance();
            case 18:
                return RenderOptions.getDefaultInstance();
            case 19:
                return TimeoutConfig.getDefaultInstance();
            case 20:
                return ImageConfig.getDefaultInstance();
            case 21:
                return LocaleConfig.getDefaultInstance();
            case 22:
                return InputRecord.getDefaultInstance();
            case 23:
                return OutputRecord.getDefaultInstance();
            case 24:
                return PipelineConfig.getDefaultInstance();
            case 25:
                return StageRecord.getDefaultInstance();
            case 26:
                return ResultRecord.getDefaultInstance();
            case 27:
                return UsageRecord.getDefaultInstance();
            case 28:
                return EventRecord.getDefaultInstance();
            case 29:
                return TrackingConfig.getDefaultInstance();
            // 0, negatives and values above 29 land here, so no selector is rejected.
            default:
                return NestedListMessage.getDefaultInstance();
        }
    }
}
