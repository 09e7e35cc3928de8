package androidx.constraintlayout.core.state;

import android.view.View;
import android.widget.Toast;

import app.common.AppUtils;
import app.ui.listeners.ClearCacheRunnable;

import com.priledor.magnifier.ui.widgets.MyOneLineView;

import java.io.File;

/**
 * Row actions that need no screen of their own: k clears the cache, l answers the version row, m
 * is the question row, which has nothing more to show.
 */
public final class b_2 implements MyOneLineView.OneLineClickCallback {
    public static final b_2 k = new b_2(0);
    public static final b_2 l = new b_2(1);
    public static final b_2 m = new b_2(2);
    public final int action;

    public b_2(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            deleteContents(AppUtils.getApp().getCacheDir());
            view.post(ClearCacheRunnable.instance);
        } else if (action == 1) {
            Toast.makeText(AppUtils.getApp(), "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
