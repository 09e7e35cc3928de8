/*
 * Provides screen-measurement helpers plus a stateless class that acts as a component factory,
 * object constructor and color parser. The static helpers chain: getNavigationBarHeight reads the
 * system bar size, getNavBarHeightIfVisible zeroes it when vendor settings or display metrics show
 * no bar, and getScreenWidth and getAvailableScreenHeight subtract that from the full display
 * size.
 */
package app.screen

import a1.SystemProperties
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.MalformedJsonException
import android.view.WindowManager
import c0.Symbol
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator
import java.util.ArrayDeque
import k.ObjectConstructor
import l.JsonReader
import q1.ValueParser

class ScreenUtils : ComponentFactory, ObjectConstructor, ValueParser {

    /**
     * Builds a new creator on each call from the set of all Registration components in the
     * container.
     */
    public override fun create(container: ComponentContainer): Any {
        val components = container.setOf(MultiFlavorDetectorCreator.Registration::class.java)
        return MultiFlavorDetectorCreator(components)
    }

    /**
     * Returns a fresh empty deque on every call, so callers never share one.
     */
    public override fun construct(): Any = ArrayDeque<String>()

    // Color components come either in 0..1 or in 0..255
    @Throws(MalformedJsonException::class)
    public override fun parse(reader: JsonReader, scale: Float): Any {
        // The array is opened only when peek reports token 1, and it is closed after the
        // components.
        val firstToken = reader.peek()
        val isArray = firstToken == 1
        if (isArray) {
            reader.beginArray()
        }
        
        var r = reader.nextDouble()
        var g = reader.nextDouble()
        var b = reader.nextDouble()
        // A fourth number is read only when the next token is 7; otherwise alpha is 1.0.
        var a = if (reader.peek() == 7) reader.nextDouble() else 1.0

        if (isArray) {
            reader.endArray()
        }

        // The 0..1 scale is assumed only when all three color parts are at most 1, and alpha is
        // scaled only if it too is at most 1; [0.5, 1.0, 0.0] becomes 127, 255, 0 with alpha 255,
        // since toInt truncates 127.5.
        if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
            r *= 255.0
            g *= 255.0
            b *= 255.0
            if (a <= 1.0) {
                a *= 255.0
            }
        }

        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    companion object {
        @JvmField
        val removedTaskSentinel = Symbol("REMOVED_TASK", 1)

        @JvmField
        val closedEmptySentinel = Symbol("CLOSED_EMPTY", 1)

        @JvmField
        val conditionFalseSentinel: Any = Symbol("CONDITION_FALSE", 1)
        
        @JvmField
        val defaultInstance = ScreenUtils()

        @JvmField
        val secondInstance = ScreenUtils()

        @JvmField
        val thirdInstance = ScreenUtils()

        @JvmField
        var permissionInterceptor: com.hjq.permissions.IPermissionInterceptor? = null

        @JvmField
        var navBarVisible: Boolean? = null

        @JvmField
        var cachedNavBarHeight = -1

        @JvmStatic
        fun getNavBarHeightIfVisible(context: Context): Int {
            // A missing system dimension gives 0 and ends the check early.
            val height = getNavigationBarHeight(context)
            if (height == 0) return 0

            val manufacturer = Build.MANUFACTURER

            // Vendor settings under which the navigation bar is hidden
            val visible = (!manufacturer.contains("HUAWEI") ||
                    Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0) == 0) &&
                    (TextUtils.isEmpty(SystemProperties.get("ro.miui.ui.version.name")) ||
                            Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0) == 0) &&
                    (!(manufacturer.contains("VIVO") || manufacturer.contains("vivo")) ||
                            Settings.Secure.getInt(context.contentResolver, "navigation_gesture_on", 0) == 0)

            // A vendor setting absent from Settings reads as 0, so the bar counts as shown by
            // default.
            if (!visible) return 0

            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            // Real metrics cover the whole display and getMetrics only the app area; their gap
            // reflects the system bars.
            val realMetrics = DisplayMetrics()
            display.getRealMetrics(realMetrics)
            val realHeight = realMetrics.heightPixels
            val realWidth = realMetrics.widthPixels

            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels

            // Real height 2400, app height 2268 and a 132 bar give 2268 + 132 = 2400, so 132 is
            // returned; equal real and app heights fail for any positive bar.
            return if (getNavigationBarHeight(context) + displayHeight <= realHeight) {
                if (realWidth - displayWidth > 0 || realHeight - displayHeight > 0) height else 0
            } else {
                0
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive values: 10 dp at density 2.75 gives
            // 27.5 + 0.5 = 28.
            return (dp * density + 0.5f).toInt()
        }

        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            val res = context.resources
            // getIdentifier returns 0 when no such dimension exists, and then 0 is reported.
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) res.getDimensionPixelSize(resourceId) else 0
        }

        @JvmStatic
        fun getRealScreenSize(context: Context): Point {
            val point = Point()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealSize(point)
            return point
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(metrics)
            // In landscape the bar is taken off the width.
            return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                metrics.widthPixels
            } else {
                metrics.widthPixels - getNavBarHeightIfVisible(context)
            }
        }

        @JvmStatic
        fun getAvailableScreenHeight(context: Context): Int {
            val size = getRealScreenSize(context)
            val width = size.x
            val height = size.y
            // Wider than tall counts as landscape and keeps the full height; otherwise the bar is
            // taken off, so 1080 x 2400 with a 132 bar gives 2268.
            return if (width > height) height else height - getNavBarHeightIfVisible(context)
        }
    }
}
