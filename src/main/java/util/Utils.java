/*
 * Static-only helper with one call that adds the fullscreen flag to the given activity's window,
 * hiding the status bar.
 */
package util;

import android.app.Activity;
import android.view.WindowManager;

public final class Utils {
    private Utils() {
    }

    /**
     * Lets the splash screen use the whole display: no status bar over the ad.
     */
    public static void prepareActivity(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
