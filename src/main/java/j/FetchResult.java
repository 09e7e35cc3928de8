package j;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.Closeable;

/**
 * The outcome of one network fetch; close releases its connection.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface FetchResult extends Closeable {
    /** Null when the fetch succeeded, otherwise what went wrong. */
    @Nullable
    String error();
}
