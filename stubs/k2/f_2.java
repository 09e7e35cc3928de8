// Stand-in for the runtime-permission library (not served as a jar): its helpers. The overlay
// permission counts as granted when Settings.canDrawOverlays says so; the others when the context
// holds them.
package k2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    public static List<String> a(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** Android 10 or later. */
    public static boolean c() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Android 11 or later. */
    public static boolean d() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Android 12 or later. */
    public static boolean e() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /** Android 8 or later. */
    public static boolean f() {
        return Build.VERSION.SDK_INT >= 26;
    }

    static boolean isGranted(Context context, String permission) {
        if (c_2.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether every one of the permissions is granted. */
    public static boolean i(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** The app's own compiled manifest, or null when it cannot be opened. */
    public static XmlResourceParser l(Context context) {
        try {
            return context.getAssets().openXmlResourceParser("AndroidManifest.xml");
        } catch (Exception e) {
            return null;
        }
    }
}
