/*
 * Static-only helper with a private constructor; for example, 10 dp at density 2 gives 20.5, which
 * truncates to 20.
 */
package seekbar;

import android.content.res.Resources;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** dp to pixels at the screen's density, rounded to the nearest pixel. */
    public static int dp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
