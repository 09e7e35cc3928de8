package j;

import androidx.annotation.RestrictTo;

/**
 * Where the network cache lives.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NetworkCacheProvider {
}
