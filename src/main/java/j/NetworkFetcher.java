/*
 * One blocking call per URL: fetchSync returns a FetchResult that the caller closes, and throws
 * IOException when the request cannot be made.
 */
package j;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;

/**
 * Fetches a URL.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NetworkFetcher {
    @NonNull
    FetchResult fetchSync(@NonNull String url) throws IOException;
}
