/*
 * Supplies the Context whose cache directory NetworkCache.parentDir reads; parentDir casts its
 * provider to this class to reach context.
 */
package b;

import android.content.Context;

import j.NetworkCacheProvider;

/**
 * Keeps the network cache in the given context's cache folder.
 */
public final class ContextCacheProvider implements NetworkCacheProvider {
    public final Context context;

    public ContextCacheProvider(Context context) {
        this.context = context;
    }
}
