/*
 * Holds a fixed capacity number next to a new, empty HashMap. Neither field can be reassigned
 * after construction, but the map's contents can change.
 */
package app.proto;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

@SuppressLint({"UseSparseArrays"})
public final class CacheHolder {
    public final int capacity;
    public final Map cache;

    public CacheHolder(int capacity) {
        this.capacity = capacity;
        this.cache = new HashMap();
    }
}
