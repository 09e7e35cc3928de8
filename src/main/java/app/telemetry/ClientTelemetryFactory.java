/*
 * Builder that the telemetry API uses to create its service connection, passing every argument
 * straight through to ClientTelemetryConnection.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.ServiceApi;

import client.ConnectionCallbacks;
import client.ConnectionFailedListener;

import internal.ClientSettings;
import internal.TelemetryOptions;

public final class ClientTelemetryFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        // The options object must be a TelemetryOptions; any other type fails here with
        // ClassCastException.
        return new ClientTelemetryConnection(context, looper, clientSettings, (TelemetryOptions) options, connectionCallbacks, failedListener);
    }
}
