// Stand-in for Play services' telemetry client interface (not served here).
package internal;

import tasks.TaskResult;

public interface TelemetryClient {
    TaskResult sendTelemetry(TelemetryData data);
}
