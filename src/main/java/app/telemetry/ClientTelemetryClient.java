/*
 * Client-side entry point for sending telemetry records to a bound telemetry service. The static
 * API ties a client key to ClientTelemetryFactory, which builds the service connection, and
 * sendTelemetry wraps each record in a task call run through the base client.
 */
package app.telemetry;

import android.content.Context;

import api.ApiClient;
import api.ServiceApi;

import base.TelemetryFeatures;

import client.TaskCall;

import feature.Feature;

import internal.TelemetryClient;
import internal.TelemetryData;
import internal.TelemetryOptions;

import lambda.MergedLambda;

import tasks.TaskResult;

public final class ClientTelemetryClient extends ApiClient implements TelemetryClient {
    public static final ServiceApi API;

    static {
        ServiceApi.ClientKey clientKey = new ServiceApi.ClientKey<>();
        ClientTelemetryFactory clientTelemetryFactory = new ClientTelemetryFactory();
        API = new ServiceApi<>("ClientTelemetry.API", clientTelemetryFactory, clientKey);
    }

    public final TaskResult sendTelemetry(TelemetryData telemetryData) {
        // The call declares the telemetry feature as required, with automatic resolution of
        // missing features turned off; the record itself travels inside the runner.
        TaskCall.Builder builder = new TaskCall.Builder<>();
        builder.features = new Feature[]{TelemetryFeatures.TELEMETRY_FEATURE};
        builder.autoResolveMissingFeatures = false;
        builder.runner = new MergedLambda(telemetryData, 8);
        return execute(2, builder.build());
    }

    public ClientTelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, ApiClient.Settings.DEFAULT);
    }
}
