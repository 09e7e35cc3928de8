/*
 * Caches the JVM class name of each Kotlin class in a shared concurrent map, so repeated lookups
 * skip reflection.
 */
package i5;


import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class KClassNames {
    /**
     * This class never removes entries, so every class looked up stays referenced from the map.
     */
    public static final Map<KClass<?>, String> classNames = new ConcurrentHashMap<>();

    // Returns the class name for the key, computing and caching it on first use.
    public static final String getFullName(KClass<?> type) {
        // Get then put is not atomic, so concurrent first calls may each compute and store the
        // name. A null type throws, since ConcurrentHashMap rejects null keys.
        String name = classNames.get(type);
        if (name == null) {
            // getName gives the binary name, so a nested class comes out as "a.Outer$Inner", with
            // '$' rather than '.'.
            name = JvmClassMappingKt.getJavaClass(type).getName();
            classNames.put(type, name);
        }
        return name;
    }
}
