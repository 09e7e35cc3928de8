// Stand-in for Tencent's MMKV key-value store, which is not served as a jar: one persistent store
// per id, kept in the app's SharedPreferences. Only the calls the app makes are here.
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
        // Loads no native library, where MMKV does so here and returns its own root folder.
        return context.getApplicationContext().getFilesDir().getParent() + "/shared_prefs";
    }

    /**
     * The mode is ignored, and initialize need not come first, unlike MMKV, which throws when it
     * was not initialized.
     */
    public static MMKV mmkvWithID(String id, int mode) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application in this process", e);
        }
        return new MMKV(context.getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE));
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    public boolean encode(String key, boolean value) {
        return store.edit().putBoolean(key, value).commit();
    }

    public int decodeInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public boolean encode(String key, int value) {
        return store.edit().putInt(key, value).commit();
    }
}
