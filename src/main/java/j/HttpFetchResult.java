/*
 * Wraps an HttpURLConnection as a FetchResult. error() checks the status code and, on failure,
 * builds a message from the URL, the status and the error body, while close() disconnects.
 * HttpNetworkFetcher connects before building this object, so the status can be read as soon as
 * error() is called.
 */
package j;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpFetchResult implements FetchResult {
    @NonNull
    public final HttpURLConnection connection;

    /**
     * Returns null for a 2xx response. Otherwise it returns the URL, status and error body, or the
     * IOException's message if reading fails.
     */
    @Nullable
    public String error() {
        Object obj = null;
        try {
            // Integer division groups by status class, e.g. 204/100 == 2 and 404/100 == 4. An
            // IOException leaves obj null, which counts as failure.
            if (this.connection.getResponseCode() / 100 == 2) {
                // Boxes to an Integer; only the fact that it is non-null matters below.
                obj = 1;
            }
        } catch (IOException e) {
        }
        if (obj == null) {
            try {
                // Any IOException from here on, including one from this second status read, is
                // caught below and its message is returned instead.
                StringBuilder error = new StringBuilder().append("Unable to fetch ").append(this.connection.getURL()).append(". Failed with ").append(this.connection.getResponseCode()).append("\n");
                // The error body is decoded with the platform default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(this.connection.getErrorStream()));
                StringBuilder str = new StringBuilder();
                try {
                    // readLine strips line ends and each line gets '\n' back, so a body "a\r\nb"
                    // becomes "a\nb\n".
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        str.append(line);
                        str.append('\n');
                    }
                } catch (Throwable th) {
                    try {
                        reader.close();
                    } catch (Exception e2) {
                    }
                    throw th;
                }
                // On the normal path the reader is closed here, after the whole body has been
                // read.
                try {
                    reader.close();
                } catch (Exception e2) {
                }
                error.append(str.toString());
                return error.toString();
            } catch (IOException e) {
                m.Logger.warning("get error failed ", e);
                return e.getMessage();
            }
        }
        // Reached only for a 2xx status.
        return null;
    }

    public HttpFetchResult(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        // Disconnecting releases the underlying connection; the instance is not usable afterwards.
        this.connection.disconnect();
    }
}
