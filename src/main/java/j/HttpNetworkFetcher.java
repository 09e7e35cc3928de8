/*
 * Opens a GET connection for the URL and connects before returning, so the HttpFetchResult can
 * read the status and error body. A malformed URL or a failed connect throws IOException, and a
 * non-HTTP scheme fails the cast with ClassCastException.
 */
package j;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpNetworkFetcher implements NetworkFetcher {
    @NonNull
    public FetchResult fetchSync(@NonNull String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpFetchResult(connection);
    }
}
