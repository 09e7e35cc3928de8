/*
 * Exercises FloatService under Robolectric. Creating it posts a foreground notification and adds a
 * floating button near the right edge. A tap opens MagnifierActivity, and a drag across the middle
 * of the screen flips the button's padding and the active flag. FlowEventBus events swap the icon
 * or hide the button. A start intent carrying INTENT_KEY_START_CAPTURE reaches the
 * MagnifierCapture listener, and destroy then clears that listener.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.priledor.magnifier.eventbus.Event;
import com.priledor.magnifier.service.FloatService;
import com.priledor.magnifier.ui.magnifier.MagnifierActivity;

import eventbus.FlowEventBus;

import java.util.ArrayList;
import java.util.List;

import magnifier.ui.MagnifierCapture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FloatServiceTest {

    /**
     * Only onCreate runs here; tests that need onStartCommand call it on the returned controller
     * with their own intent.
     */
    private static ServiceController<FloatService> startService() {
        ServiceController<FloatService> controller = Robolectric.buildService(FloatService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void showsTheFloatingButtonInTheForegroundAndATapOpensTheMagnifier() {
        FloatService service = startService().get();
        Context context = RuntimeEnvironment.getApplication();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // The first notification channel must carry the app's name.
        assertEquals(context.getString(R.string.app_name), notifications.getNotificationChannels().get(0).getName().toString());

        View button = service.floatView;
        assertNotNull(button);
        assertNotNull(service.imageView);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) button.getLayoutParams();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The button starts 50 dp in from the right edge; on a 720-pixel screen at density 2, x is
        // 720 − 100 = 620.
        assertEquals(width - Math.round(50 * context.getResources().getDisplayMetrics().density), params.x);

        // A down and an up at the same point with no movement count as a tap, which starts
        // MagnifierActivity from the application context.
        Touch.send(button, MotionEvent.ACTION_DOWN, 10, 10);
        Touch.send(button, MotionEvent.ACTION_UP, 10, 10);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MagnifierActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void draggingAcrossTheMiddleMovesThePaddingToTheOtherSide() {
        FloatService service = startService().get();
        View button = service.floatView;
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        assertTrue(service.active);

        Touch.send(button, MotionEvent.ACTION_DOWN, width - 20, 300);
        // Moving from the right edge to a quarter of the width crosses the middle: active turns
        // false and the padding moves to the right side.
        Touch.send(button, MotionEvent.ACTION_MOVE, width / 4f, 300);
        assertFalse(service.active);
        assertEquals(0, button.getPaddingLeft());
        assertTrue(button.getPaddingRight() > 0);

        // Dragging back into the right half reverses both, and releasing after a drag opens
        // nothing.
        Touch.send(button, MotionEvent.ACTION_MOVE, width - 20, 300);
        assertTrue(service.active);
        assertEquals(0, button.getPaddingRight());
        assertTrue(button.getPaddingLeft() > 0);
        Touch.send(button, MotionEvent.ACTION_UP, width - 20, 300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void magnifierEventsSwapTheIconAndShowEventsHideTheButton() {
        FloatService service = startService().get();

        // Posts with zero delay. Idling the main looper lets the service's collector apply the
        // event before the drawable's resource id is compared.
        FlowEventBus.INSTANCE.post(new Event.MagnifierEvent(true), 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x7f0d0006, shadowOf(service.imageView.getDrawable()).getCreatedFromResId());
        FlowEventBus.INSTANCE.post(new Event.MagnifierEvent(false), 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x7f0d0004, shadowOf(service.imageView.getDrawable()).getCreatedFromResId());

        FlowEventBus.INSTANCE.post(new Event.MagnifierShowEvent(false), 0L);
        shadowOf(Looper.getMainLooper()).idle();
        // A show event with false leaves the button INVISIBLE, so it keeps its layout slot; true
        // makes it VISIBLE again.
        assertEquals(View.INVISIBLE, service.floatView.getVisibility());
        FlowEventBus.INSTANCE.post(new Event.MagnifierShowEvent(true), 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, service.floatView.getVisibility());
    }

    @Test
    public void aCaptureStartReachesTheCaptureHandlerAndDestroyClearsTheState() throws InterruptedException {
        // The capture thread is shared across tests, so it is started only when it is not already
        // running.
        HandlerThread thread = MagnifierCapture.getHandlerThread();
        if (!thread.isAlive()) {
            thread.start();
        }
        List<String> calls = new ArrayList<>();
        // With no MediaProjection set, the recorded calls show only onCaptureStart and never
        // onCaptured.
        MagnifierCapture.mediaProjection = null;
        MagnifierCapture.callback = new MagnifierActivity.CaptureListener() {
            @Override
            public void onCaptureStart() {
                calls.add("start");
            }

            @Override
            public void onCaptured(Bitmap bitmap) {
                calls.add("captured");
            }
        };
        ServiceController<FloatService> controller = startService();
        // startCommand with the capture flag passes the work to the capture thread; idling that
        // thread's looper runs the work before the assertion.
        controller.withIntent(new Intent().putExtra("INTENT_KEY_START_CAPTURE", true)).startCommand(0, 1);
        shadowOf(thread.getLooper()).idle();
        assertEquals(List.of("start"), calls);

        // Destroy must null the static callback and end the capture thread; join waits up to five
        // seconds before the isAlive check.
        controller.destroy();
        assertNull(MagnifierCapture.callback);
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
