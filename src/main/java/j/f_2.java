package j;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;

/**
 * Fetches a URL.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface f_2 {
    @NonNull
    d_2 a(@NonNull String url) throws IOException;
}
