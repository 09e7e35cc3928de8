package i5;


import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    public static final Map<KClass<?>, String> a = new ConcurrentHashMap();

    // Returns the class name for the key, computing and caching it on first use.
    public static final String a(KClass<?> type) {
        // Get then put is not atomic, so concurrent first calls may each compute and store the
        // name. A null type throws, since ConcurrentHashMap rejects null keys.
        Map map = a;
        String str = (String) map.get(type);
        if (str == null) {
            str = JvmClassMappingKt.getJavaClass(type).getName();
            map.put(type, str);
        }
        return str;
    }
}
