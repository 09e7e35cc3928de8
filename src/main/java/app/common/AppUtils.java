/*
 * Returns the current Application by calling ActivityThread.currentApplication through reflection,
 * so callers need no Context passed in.
 */
package app.common;

import android.app.Application;

/**
 * The application context, for code that has no context of its own at hand.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The running application, as the process's ActivityThread holds it.
     */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked exception, so callers need not catch checked
            // reflection exceptions.
            throw new IllegalStateException("no application in this process", e);
        }
    }
}
