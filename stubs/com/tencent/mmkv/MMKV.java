// Stand-in for Tencent's MMKV key-value store, which is not served as a jar: one persistent store
// per id, kept in the app's SharedPreferences. Only the calls the app makes are here, under the
// names it uses (a and decodeBool read a boolean, h writes one, b reads an int, e writes one).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /** The stores live in the running application's preferences; this gives their folder. */
    public static String initialize(Context context) {
        return context.getApplicationContext().getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV mmkvWithID(String id, int mode) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application in this process", e);
        }
        return new MMKV(context.getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE));
    }

    public static MMKV l(String id, int mode) {
        return mmkvWithID(id, mode);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    public boolean a(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public boolean h(String key, boolean value) {
        return store.edit().putBoolean(key, value).commit();
    }

    public int b(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public boolean e(String key, int value) {
        return store.edit().putInt(key, value).commit();
    }
}
