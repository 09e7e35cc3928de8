package m;

import android.util.Log;

/**
 * The log for network and cache warnings.
 */
public final class c_2 {
    private static final String TAG = "magnifier";

    private c_2() {
    }

    public static void b(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
