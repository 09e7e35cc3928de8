package i5;

import a1.gf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import k4.c_2;

public final class a_2 {
    public static final Map<c_2<?>, String> a = new ConcurrentHashMap();

    // Returns the class name for the key, computing and caching it on first use.
    public static final String a(c_2<?> type) {
        // Get then put is not atomic, so concurrent first calls may each compute and store the
        // name. A null type throws, since ConcurrentHashMap rejects null keys.
        Map map = a;
        String str = (String) map.get(type);
        if (str == null) {
            str = gf.C(type).getName();
            map.put(type, str);
        }
        return str;
    }
}
