/*
 * Shows a short success toast through the app context whenever run; one shared static instance is
 * provided.
 */
package app.ui.listeners;

import app.common.AppUtils;

import android.widget.Toast;

public final class ClearCacheRunnable implements Runnable {
    public static final ClearCacheRunnable instance = new ClearCacheRunnable();

    public ClearCacheRunnable() {
    }

    @Override
    public final void run() {
        // The 0 passed here is Toast.LENGTH_SHORT.
        Toast.makeText(AppUtils.getApp(), "清除成功", 0).show();
    }
}
