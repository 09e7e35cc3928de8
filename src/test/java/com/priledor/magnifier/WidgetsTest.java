/*
 * Exercises the app's custom views under Robolectric with native graphics. Each test builds a view
 * on a fresh activity, measures and lays it out by hand, draws it into a real bitmap and drives it
 * with Touch events. The seek bars are checked for progress rounding, saved state and drag
 * mapping, and the magnifier view for bitmap fitting, touch reports and the events it sends to
 * FlowEventBus. The round layout and common buttons are checked for their attributes and pressed
 * alpha. Views that post work need the main looper idled before their state is read.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.priledor.magnifier.eventbus.Event;
import com.priledor.magnifier.ui.widgets.BiggerView;
import com.priledor.magnifier.ui.widgets.BubbleSeekBar;
import com.priledor.magnifier.ui.widgets.CommonButtonImageView;
import com.priledor.magnifier.ui.widgets.CommonButtonLinearlayout;
import com.priledor.magnifier.ui.widgets.CommonButtonView;
import com.priledor.magnifier.ui.widgets.CommonRelativeLayout;
import com.priledor.magnifier.ui.widgets.FitImageView;
import com.priledor.magnifier.ui.widgets.RaeSeekBar;
import com.priledor.magnifier.ui.widgets.RoundRelativeLayout;
import com.priledor.magnifier.ui.widgets.gl.ConvexMirrorImageView;
import com.priledor.magnifier.ui.widgets.gl.MyGLSurfaceView;

import eventbus.FlowEventBus;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Bitmap and Canvas do real drawing, so the draw helper runs each
 * view's onDraw against actual pixel memory.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * JUnit makes a new instance of this class for each test, so every test gets its own freshly
     * set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /**
     * Measures with EXACTLY specs on both sides, then lays the view out at the origin with its
     * measured size, as a parent's layout pass would.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static void draw(View view) {
        // Width and height are raised to at least 1 because Bitmap.createBitmap throws for a zero
        // size, which a view that was never laid out would report.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void raeSeekBarMakesRoomForItsLabels() {
        RaeSeekBar bar = new RaeSeekBar(activity, null);
        bar.setMax(3);
        bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int plain = bar.getMeasuredHeight() - (int) (dp(36) + dp(40));
        assertTrue(plain >= 0);
        assertEquals((int) dp(10), bar.tickHeight);
        bar.layout(0, 0, 600, bar.getMeasuredHeight());
        draw(bar);
        bar.setTextSize(2);
        assertEquals(2, bar.getProgress());
    }

    @Test
    public void bubbleSeekBarKeepsItsProgressAndBuilder() {
        BubbleSeekBar bar = new BubbleSeekBar(activity, null);
        assertSame(bar.getConfigBuilder(), bar.getConfigBuilder());
        assertSame(bar, bar.getConfigBuilder().bubbleSeekBar);
        List<Float> heard = new ArrayList<>();
        bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            public void onStartTrackingTouch(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
            }

            public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
                heard.add(progressFloat);
            }

            public void onStopTrackingTouch(BubbleSeekBar seekBar, int progress, float progressFloat) {
            }
        });
        bar.setProgress(2.25f);
        assertEquals(2, bar.getProgress());
        assertEquals(2.3f, bar.getProgressFloat(), 0f);
        bar.setProgress(2.5f);
        assertEquals(3, bar.getProgress());

        // onRestoreInstanceState is called directly on a fresh, unattached bar, and its progress
        // field must come back as 2.5 from the saved Bundle.
        Parcelable saved = bar.onSaveInstanceState();
        BubbleSeekBar restored = new BubbleSeekBar(activity, null);
        restored.onRestoreInstanceState(saved);
        assertEquals(2.5f, restored.progress, 0f);
        assertTrue(saved instanceof Bundle);
        // The listener heard one onProgressChanged for each setProgress, carrying the rounded
        // float.
        assertEquals(List.of(2.3f, 2.5f), heard);
    }

    @Test
    public void biggerViewFitsTheBitmapAndReportsTheFinger() {
        BiggerView view = new BiggerView(activity, null);
        // rate 2 doubles the bitmap: fitBitmapToMemory turns the 200 px wide source into a 400 px
        // wide biggerBitmap.
        view.rate = 2f;
        view.setFitBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // Under an exact width of 400 and a height of at most 400, the view still measures to the
        // bitmap's 200 by 100, so it sizes itself from the bitmap rather than from the width spec.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        assertEquals(200, view.getMeasuredWidth());
        assertEquals(100, view.getMeasuredHeight());
        assertEquals(200, view.sourceBitmap.getWidth());

        view.fitBitmapToMemory(view.sourceBitmap);
        assertEquals(400, view.biggerBitmap.getWidth());
        List<String> positions = new ArrayList<>();
        view.touchListener = (x, y) -> positions.add(x + "," + y);
        List<Event> events = new ArrayList<>();
        // The collector runs on the main dispatcher in GlobalScope, so it starts only when the
        // main looper is idled and must be cancelled at the end, or it would outlive the test.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowEventBus.INSTANCE.flowFor("MagnifierShowEvent").collect((value, c) -> {
                    events.add(value);
                    return kotlin.Unit.INSTANCE;
                }, continuation));
        // Idling here starts the collector before any touch sends an event.
        shadowOf(Looper.getMainLooper()).idle();

        Touch.send(view, MotionEvent.ACTION_DOWN, 100, 50);
        Touch.send(view, MotionEvent.ACTION_MOVE, 150, 60);
        assertTrue(view.touchInside);
        assertTrue(view.moved);
        draw(view);
        // Idling after the up delivers any events it posted to the collector before the job is
        // cancelled.
        Touch.send(view, MotionEvent.ACTION_UP, 150, 60);
        shadowOf(Looper.getMainLooper()).idle();
        job.cancel(null);

        // The down position is reported twice before the move's, and the lift is reported as
        // -1,-1.
        assertEquals(List.of("100.0,50.0", "100.0,50.0", "150.0,60.0", "-1.0,-1.0"), positions);
        // Across the gesture the bus carries a MagnifierShowEvent of false first and then one of
        // true.
        assertEquals(List.of(new Event.MagnifierShowEvent(false), new Event.MagnifierShowEvent(true)), events);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fitImageViewKeepsTheBitmapInsideItsBox() {
        // A 200 by 100 bitmap in a 400 by 300 box is scaled by 2, limited by the width, to 400 by
        // 200, keeping its 2:1 ratio; the view takes that size and, once laid out, holds a bitmap
        // scaled to it.
        FitImageView boxed = new FitImageView(activity, null);
        boxed.setFitBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        layout(boxed, 400, 300);
        assertEquals(400, boxed.getMeasuredWidth());
        assertEquals(200, boxed.getMeasuredHeight());
        // Laying out again at a shifted position with the same size leaves the scaled bitmap at
        // 400 by 200.
        boxed.layout(10, 0, 410, 200);
        assertEquals(400, boxed.sourceBitmap.getWidth());
        assertEquals(200, boxed.sourceBitmap.getHeight());

        FitImageView wrapped = new FitImageView(activity, null);
        wrapped.setFitBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // With unspecified specs on both sides the bitmap keeps its natural width of 200 px.
        wrapped.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wrapped.layout(0, 0, wrapped.getMeasuredWidth(), wrapped.getMeasuredHeight());
        assertEquals(200, wrapped.sourceBitmap.getWidth());
    }

    @Test
    public void bubbleSeekBarIsLaidOutAndDraggedFromZero() {
        BubbleSeekBar bar = new BubbleSeekBar(activity, null);
        FrameLayout parent = new FrameLayout(activity);
        // Attaching the bar to the activity's window and idling runs any work posted during attach
        // before the manual layout.
        parent.addView(bar);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        layout(bar, 400, 40);
        // With the default range, 50 sits at x 200 on a 400 px track, so a 100 px drag from 0
        // gives 100 / 400 * 100 = 25.
        bar.setProgress(50f);
        assertEquals(200f, bar.progressX, 0f);
        bar.setProgress(0f);
        draw(bar);
        Touch.send(bar, MotionEvent.ACTION_DOWN, 0, 0);
        // Touching at the thumb's position starts a drag; dragging is cleared only after the main
        // looper runs what the up posted.
        assertTrue(bar.dragging);
        Touch.send(bar, MotionEvent.ACTION_MOVE, 100, 0);
        Touch.send(bar, MotionEvent.ACTION_UP, 100, 0);
        assertEquals(25, bar.getProgress());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bar.dragging);
    }

    @Test
    public void glViewsAreMadeFromAContext() {
        // Both GL views can be built from a context with no attribute set, and setImageBitmap
        // keeps the same bitmap instance in the mirror's bitmap field.
        assertNotNull(new MyGLSurfaceView(activity, null).getHolder());
        ConvexMirrorImageView mirror = new ConvexMirrorImageView(activity, null);
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        mirror.setImageBitmap(bitmap);
        assertSame(bitmap, mirror.bitmap);
    }

    @Test
    public void roundLayoutReadsItsTwoAttributes() {
        // roundEnabled defaults to true and roundRadius to 0; the radius attribute is a dimension,
        // so "12dp" is read as dp(12) pixels.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundEnabled, "false")
                .addAttribute(R.attr.roundRadius, "12dp")
                .build();
        RoundRelativeLayout layout = new RoundRelativeLayout(activity, attrs);
        assertFalse(layout.roundEnabled);
        assertEquals(dp(12), layout.radius, 0.01f);
        RoundRelativeLayout plain = new RoundRelativeLayout(activity, null);
        assertTrue(plain.roundEnabled);
        assertEquals(0f, plain.radius, 0f);
        layout(plain, 100, 50);
        draw(plain);
        // After layout and draw, rect spans the view's full 100 px width.
        assertEquals(100f, plain.rect.width(), 0f);
    }

    @Test
    public void commonButtonsDimWhilePressed() {
        // Every common button type sets its alpha to 0.6 while pressed and back to 1 when
        // released.
        View[] buttons = {new CommonButtonView(activity, null), new CommonButtonImageView(activity, null),
                new CommonButtonLinearlayout(activity, null), new CommonRelativeLayout(activity, null)};
        for (View button : buttons) {
            button.setPressed(true);
            assertEquals(0.6f, button.getAlpha(), 0f);
            button.setPressed(false);
            assertEquals(1f, button.getAlpha(), 0f);
        }
    }
}
