package androidx.activity.result;

import android.content.Context;

import app.screen.ScreenUtils;

import com.lzf.easyfloat.interfaces.OnDisplayHeight;

/**
 * a: the height EasyFloat may place the floating button in, the screen less a visible navigation
 * bar.
 */
public final class b_2 implements OnDisplayHeight {
    public static final b_2 a = new b_2();

    /** The three parts joined. */
    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public int getDisplayRealHeight(Context context) {
        return ScreenUtils.getAvailableScreenHeight(context);
    }
}
