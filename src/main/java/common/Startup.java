/*
 * Initialises MMKV, which must happen before any store is opened, such as the one
 * VoiceSwitchListener writes.
 */
package common;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * What the app sets up once the user has agreed to the privacy policy.
 */
public final class Startup {
    private Startup() {
    }

    public static void init(Context context) {
        // Uses the application context so no Activity is held.
        MMKV.initialize(context.getApplicationContext());
    }
}
