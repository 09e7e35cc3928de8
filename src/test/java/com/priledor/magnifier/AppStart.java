/*
 * Walks the app's screens without a device. It starts the launcher activity, lets its main-looper
 * work run and saves an image of the window with any showing dialog. It then starts whatever
 * activity that one launched, and repeats until no activity is started.
 */
package com.priledor.magnifier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app from its manifest's launcher activity under Robolectric, follows each
 * activity it starts, as the system would, and writes a PNG of every screen shown to
 * target/screens/. Run it with the README's start command; it takes no part in the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // Ten steps at most, so activities that keep starting each other cannot loop forever; a
        // null next intent ends the walk early.
        for (int step = 1; next != null && step <= 10; step++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Running the posted main-looper work first lets delayed views, dialogs and
            // next-activity starts happen before the capture.
            shadowOf(Looper.getMainLooper()).idle();
            String name = step + "-" + activity.getClass().getSimpleName();
            // An activity that is already finishing, such as a splash that forwards straight on,
            // gets no image but is still followed.
            if (!activity.isFinishing()) {
                File file = new File(dir, name + ".png");
                capture(activity, file);
                System.out.println("screen: " + file);
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Draws the activity's window and, over it, the dialog it shows. */
    static void capture(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view; with the w360dp xhdpi qualifiers that is 720
        // pixels wide.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first means areas the window leaves transparent come out white in the PNG
        // rather than clear.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // Translucent black over the whole window dims it beneath the dialog.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog: a 600-pixel-wide dialog on the 720-pixel window is shifted right
            // by 60 pixels. save and restore keep the shift from outliving this draw.
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        // try-with-resources closes the stream even if compress throws; the quality of 100 has no
        // effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
