// Stand-in for Play services' telemetry options (not served here): the API it reports for.
package internal;

public final class TelemetryOptions {
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
