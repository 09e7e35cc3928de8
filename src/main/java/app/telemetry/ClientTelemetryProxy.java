/*
 * Binder proxy carrying the telemetry service's interface descriptor, created by the connection
 * for remote binders.
 */
package app.telemetry;

import android.os.IBinder;

import base.BaseProxy;

public final class ClientTelemetryProxy extends BaseProxy {
    public ClientTelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
