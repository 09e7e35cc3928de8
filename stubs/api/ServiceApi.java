// Stand-in for Play services' Api (not served here): a named API, the builder of its client and
// the key that identifies that client.
package api;

import android.content.Context;
import android.os.Looper;

import client.ConnectionCallbacks;
import client.ConnectionFailedListener;

import internal.ClientSettings;

public final class ServiceApi<O> {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey<?> key;

    public ServiceApi(String name, ClientBuilder builder, ClientKey<?> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public interface Client {
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener);
    }
}
