/*
 * Reads the default display's full pixel size and converts dp values to pixels using the
 * application's display density.
 */
package app.util;


import app.common.AppUtils;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtil {


    // 屏幕尺寸：屏幕宽度
    public static int getScreenWidth() {
        try {
            WindowManager windowManager = (WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return AppUtils.getApp().getResources().getDisplayMetrics().widthPixels;
            }
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            // getRealSize reports the whole display, system bars included.
            defaultDisplay.getRealSize(point);
            return point.x;
        } catch (Exception e) {
            // Any failure reports a width of 0; the height method has no such guard and lets
            // exceptions through.
            return 0;
        }
    }
    // 屏幕尺寸：屏幕高度，包含屏幕导航栏的高度
    public static int getScreenHeight() {
        Display defaultDisplay = ((WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return point.y;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dp2px(float dpValue) {
        final float scale = AppUtils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to nearest: 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
