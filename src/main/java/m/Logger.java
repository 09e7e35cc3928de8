/*
 * Writes warnings to the Android log at warning level under one fixed tag, including the
 * throwable's stack trace.
 */
package m;

import android.util.Log;

/**
 * The log for network and cache warnings.
 */
public final class Logger {
    private static final String TAG = "magnifier";

    private Logger() {
    }

    public static void warning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
