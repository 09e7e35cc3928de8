/*
 * Drives MagnifierActivity end to end. Opening it requests screen capture with code 1025, and a
 * granted result starts FloatService with the capture flag. A frame, from an ImageReader or handed
 * in directly, shows in the zoom view. Printed words are recognised into textBlocks and spoken on
 * touch. With voice off, recognition is skipped. A cancelled request, missing result data or a
 * quit intent closes the page.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ImageReader;
import android.os.HandlerThread;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.constraintlayout.helper.widget.MainThreadTask;

import com.google.mlkit.vision.text.Text;
import com.priledor.magnifier.service.FloatService;
import com.priledor.magnifier.ui.magnifier.MagnifierActivity;
import com.priledor.magnifier.ui.widgets.gl.MyScaleImageView;
import com.tencent.mmkv.MMKV;

import app.util.MainHandler;

import kotlin.jvm.internal.Ref;

import magnifier.ui.CaptureListener;
import magnifier.ui.MagnifierCapture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagnifierTest {

    /**
     * Runs before every test. The shared capture thread must be alive for posted capture work, and
     * the fixed 300 by 200 screen at 160 dpi sets the size of captured frames.
     */
    @Before
    public void startCaptureThread() {
        HandlerThread thread = MagnifierCapture.getHandlerThread();
        if (!thread.isAlive()) {
            thread.start();
        }
        MagnifierCapture.screenWidth = 300;
        MagnifierCapture.screenHeight = 200;
        MagnifierCapture.densityDpi = 160;
    }

    /**
     * Builds the activity through resume with the given intent, then drains the main looper so its
     * capture request and other posted work have happened.
     */
    private static MagnifierActivity open(Intent intent) {
        MagnifierActivity activity = Robolectric.buildActivity(MagnifierActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Draws black 50-pixel text on a white 600 by 300 bitmap, one line per argument. Baselines
     * fall at y = 100 + 80 × i, so two lines sit at 100 and 180, both inside the height.
     */
    private static Bitmap printed(String... lines) {
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(50);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 20, 100 + 80 * i, paint);
        }
        return bitmap;
    }

    /**
     * Searches blocks, then lines, then elements for the first element whose text equals word
     * exactly, and returns its bounding box; no match fails the test.
     */
    private static Rect boxOf(MagnifierActivity activity, String word) {
        for (Text.TextBlock block : activity.textBlocks) {
            for (Text.Line line : block.getLines()) {
                for (Text.Element element : line.getElements()) {
                    if (word.equals(element.getText())) {
                        return element.getBoundingBox();
                    }
                }
            }
        }
        throw new AssertionError(word + " not recognised");
    }

    /** Hands a frame to the activity as CaptureListener does: through the main handler. */
    private static void deliver(Bitmap bitmap) {
        // Wraps the bitmap in a Kotlin ObjectRef, the holder type MainThreadTask takes.
        Ref.ObjectRef<Bitmap> ref = new Ref.ObjectRef<>();
        ref.element = bitmap;
        MainHandler.MAIN_HANDLER.post(new MainThreadTask(ref, 6));
        // Idling runs the posted task at once, so the frame is on screen before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCaptureRequestRunsThroughTheServiceAndAFrameReachesTheScreen() throws Exception {
        MagnifierActivity activity = open(new Intent());
        // On start the activity asks for screen-capture permission; the pending request is
        // identified by its code.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1025, request.requestCode);

        // Granting the request with an empty data intent must start FloatService with
        // INTENT_KEY_START_CAPTURE set.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatService.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("INTENT_KEY_START_CAPTURE", false));
        // That intent is fed to a fresh service, and the capture thread is drained so the
        // start-capture work runs.
        Robolectric.buildService(FloatService.class, start).create().startCommand(0, 1);
        shadowOf(MagnifierCapture.getHandlerThread().getLooper()).idle();
        // Robolectric gives no MediaProjection, so the capture stops there; the frame itself
        // comes from an ImageReader as the virtual display would fill it.
        assertNull(MagnifierCapture.mediaProjection);

        // A 300 by 200 reader, matching the fixed screen size and holding at most one image, with
        // the capture listener attached.
        ImageReader reader = ImageReader.newInstance(300, 200, 1, 1);
        Ref.BooleanRef captured = new Ref.BooleanRef();
        reader.setOnImageAvailableListener(new CaptureListener(captured, reader, new Ref.ObjectRef<>()), null);
        Surface surface = reader.getSurface();
        // Locking and posting an untouched canvas queues one image, which fires the listener; the
        // frame then reaches the main looper.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        shadowOf(Looper.getMainLooper()).idle();

        // The listener flags the capture, and the zoom view receives a bitmap 300 pixels wide, the
        // reader's width.
        assertTrue(captured.element);
        MyScaleImageView image = activity.findViewById(R.id.imagezoom);
        assertNotNull(image.bitmap);
        assertEquals(300, image.bitmap.getWidth());
    }

    @Test
    public void printedWordsAreRecognisedAndTouchingOneSpeaksIt() {
        MagnifierActivity activity = open(new Intent());
        Bitmap frame = printed("MAGNIFY TEXT", "QUICK BROWN FOX");
        deliver(frame);

        MyScaleImageView image = activity.findViewById(R.id.imagezoom);
        // The exact bitmap delivered is the one shown.
        assertSame(frame, image.bitmap);
        assertNotNull(activity.textBlocks);
        Rect text = boxOf(activity, "TEXT");
        Rect fox = boxOf(activity, "FOX");

        // Touching the centre of a word's box speaks that word; moving onto another word speaks
        // the new one.
        Touch.send(image, MotionEvent.ACTION_DOWN, text.centerX(), text.centerY());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("TEXT", shadowOf(tts).getLastSpokenText());
        Touch.send(image, MotionEvent.ACTION_MOVE, fox.centerX(), fox.centerY());
        assertEquals("FOX", shadowOf(tts).getLastSpokenText());
        Touch.send(image, MotionEvent.ACTION_UP, fox.centerX(), fox.centerY());
        // Lifting the finger resets lastRect to an empty Rect.
        assertEquals(new Rect(), activity.lastRect);
    }

    @Test
    public void withVoiceOffTheFrameIsShownButNotRecognised() {
        // The setting is stored before the activity opens; with it off, frames still display but
        // textBlocks stays null.
        MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).encode("SP_KEY_VOICE_IS_OPEN", false);
        MagnifierActivity activity = open(new Intent());
        Bitmap frame = printed("HELLO");
        deliver(frame);

        assertSame(frame, ((MyScaleImageView) activity.findViewById(R.id.imagezoom)).bitmap);
        assertNull(activity.textBlocks);
    }

    @Test
    public void aCancelledRequestOrAQuitIntentClosesThePage() {
        // Three ways to close: a cancelled capture request, an OK result with null data, and an
        // intent carrying INTENT_KEY_QUIT.
        MagnifierActivity cancelled = open(new Intent());
        ShadowActivity.IntentForResult request = shadowOf(cancelled).getNextStartedActivityForResult();
        shadowOf(cancelled).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());
        assertTrue(cancelled.isFinishing());

        MagnifierActivity noData = open(new Intent());
        shadowOf(noData).receiveResult(shadowOf(noData).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(noData.isFinishing());

        // Clearing callback first shows that the quit path leaves it null and asks for no capture.
        MagnifierCapture.callback = null;
        MagnifierActivity quit = open(new Intent().putExtra("INTENT_KEY_QUIT", true));
        assertTrue(quit.isFinishing());
        assertNull(MagnifierCapture.callback);
        assertNull(shadowOf(quit).getNextStartedActivityForResult());
    }
}
