/*
 * Runs one of two main-thread jobs chosen by the kind given at construction, casting target to
 * what that kind needs. Kind 6 takes the Bitmap out of an ObjectRef and hands it to
 * MagnifierCapture.callback if one is set. Kind 7 starts MainActivity from the SplashActivity in
 * target and then finishes the splash, so back does not return to it.
 */
package androidx.constraintlayout.helper.widget;

import android.content.Intent;
import android.graphics.Bitmap;

import com.priledor.magnifier.ui.ad.SplashActivity;
import com.priledor.magnifier.ui.magnifier.MagnifierActivity;
import com.priledor.magnifier.ui.main.MainActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

import magnifier.ui.MagnifierCapture;

/**
 * A task posted to the main thread, chosen by kind: 6 hands the captured bitmap held in target (an
 * ObjectRef) to MagnifierCapture.callback, 7 leaves the splash screen (target) for MainActivity.
 */
public final class MainThreadTask implements Runnable {
    public final Object target;
    public final int kind;

    public MainThreadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                MagnifierActivity.CaptureListener callback = MagnifierCapture.callback;
                // With no callback registered, the bitmap is simply dropped.
                if (callback != null) {
                    callback.onCaptured((Bitmap) ((ObjectRef<?>) target).element);
                }
                return;
            }
            case 7: {
                SplashActivity activity = (SplashActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            default:
                // An unknown kind throws only when the task runs, not when it is built.
                throw new IllegalArgumentException("unknown task kind " + kind);
        }
    }
}
