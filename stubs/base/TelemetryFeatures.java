// Stand-in for Play services' telemetry features (not served here).
package base;

import feature.Feature;

public final class TelemetryFeatures {
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] ALL_FEATURES = {TELEMETRY_FEATURE};

    private TelemetryFeatures() {
    }
}
