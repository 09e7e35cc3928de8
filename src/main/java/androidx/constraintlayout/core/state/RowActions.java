/*
 * Handles setting-row clicks by an action code fixed at construction. Code 0 deletes everything
 * under the app's cache directory and then posts ClearCacheRunnable to the clicked view. Code 1
 * shows a short toast, and any other code, including 2, does nothing.
 */
package androidx.constraintlayout.core.state;

import android.view.View;
import android.widget.Toast;

import app.common.AppUtils;
import app.ui.listeners.ClearCacheRunnable;

import com.priledor.magnifier.ui.widgets.MyOneLineView;

import java.io.File;

/**
 * Row actions that need no screen of their own: clearCache clears the cache, checkUpdate answers
 * the version row, question is the question row, which has nothing more to show.
 */
public final class RowActions implements MyOneLineView.OneLineClickCallback {
    public static final RowActions clearCache = new RowActions(0);
    public static final RowActions checkUpdate = new RowActions(1);
    public static final RowActions question = new RowActions(2);
    public final int action;

    public RowActions(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            deleteContents(AppUtils.getApp().getCacheDir());
            // The deletion runs synchronously first, so the posted runnable always runs after the
            // files are gone.
            view.post(ClearCacheRunnable.instance);
        } else if (action == 1) {
            Toast.makeText(AppUtils.getApp(), "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties dir depth first but leaves dir itself in place; a null from listFiles (not a
     * directory, or unreadable) ends that branch.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A directory is emptied first because File.delete fails on a directory that still has
            // contents.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
