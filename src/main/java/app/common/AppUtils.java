package app.common;

import android.app.Application;

/**
 * The application context, for code that has no context of its own at hand.
 */
public final class AppUtils {
    private static Application app;

    private AppUtils() {
    }

    /**
     * The running application, read once from the process's ActivityThread.
     */
    public static Application getApp() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application in this process", e);
            }
        }
        return app;
    }
}
