/*
 * Shared Handler on the main Looper; posted work runs on the UI thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
