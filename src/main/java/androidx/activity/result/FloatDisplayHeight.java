/*
 * Answers EasyFloat's display height query with the available screen height from ScreenUtils,
 * through one shared instance; concat is a separate helper that joins three strings.
 */
package androidx.activity.result;

import android.content.Context;

import app.screen.ScreenUtils;

import com.lzf.easyfloat.interfaces.OnDisplayHeight;

/**
 * The height EasyFloat may place the floating button in, the screen less a visible navigation
 * bar.
 */
public final class FloatDisplayHeight implements OnDisplayHeight {
    /**
     * The class keeps no state, so this one instance can be passed wherever an OnDisplayHeight is
     * needed.
     */
    public static final FloatDisplayHeight instance = new FloatDisplayHeight();

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public int getDisplayRealHeight(Context context) {
        return ScreenUtils.getAvailableScreenHeight(context);
    }
}
