// Stand-in for Play services' telemetry record (not served here).
package internal;

public final class TelemetryData {
    public final int configVersion;

    public TelemetryData(int configVersion) {
        // Holds only the config version, where Play services' TelemetryData also carries the
        // method invocations it reports.
        this.configVersion = configVersion;
    }
}
