// Stand-in for Play services' GoogleApi (not served here). execute builds the API's client on the
// main looper and runs the call on it once every feature the call needs is among those the client
// declares; the remote service is not rebuilt, so nothing leaves the process.
package api;

import android.content.Context;
import android.os.Looper;

import client.TaskCall;

import feature.Feature;

import internal.ClientSettings;
import internal.ServiceClient;

import java.util.Arrays;

import tasks.TaskResult;

public class ApiClient {
    public final Context context;
    public final ServiceApi<?> api;
    public final Object options;
    public final Settings settings;
    public ServiceApi.Client client;

    public ApiClient(Context context, ServiceApi<?> api, Object options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TaskResult execute(int method, TaskCall call) {
        if (client == null) {
            client = api.builder.buildClient(context, Looper.getMainLooper(), new ClientSettings(null), options, null, null);
        }
        TaskResult result = new TaskResult();
        Feature[] available = client instanceof ServiceClient ? ((ServiceClient) client).getRequiredFeatures() : new Feature[0];
        for (Feature needed : call.features) {
            if (!Arrays.asList(available).contains(needed)) {
                result.setException(new UnsupportedOperationException("Missing " + needed));
                return result;
            }
        }
        call.runner.run(client, result);
        return result;
    }
}
