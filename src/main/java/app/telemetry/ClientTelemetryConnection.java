/*
 * Service connection for the telemetry service: it names the descriptor and start action used to
 * reach the service, declares the features and minimum version it needs, and turns the returned
 * binder into a proxy. getExtraArgs reads the options given at construction to pass an optional
 * API name along.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import base.TelemetryFeatures;

import client.ConnectionCallbacks;
import client.ConnectionFailedListener;

import feature.Feature;

import internal.ClientSettings;
import internal.ServiceClient;
import internal.TelemetryOptions;

public final class ClientTelemetryConnection extends ServiceClient {
    public final TelemetryOptions apiOptions;

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an existing implementation only when one matching this
        // descriptor lives in the same process; otherwise a new proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof ClientTelemetryProxy) {
            return (ClientTelemetryProxy) queryLocalInterface;
        }
        return new ClientTelemetryProxy(iBinder);
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryOptions options = this.apiOptions;
        // Throws NullPointerException when the connection was built without options.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String str = options.apiName;
        // The api key is left out entirely when apiName is null, rather than stored as a null
        // string.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.ALL_FEATURES;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public ClientTelemetryConnection(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, failedListener);
        this.apiOptions = options;
    }
}
