/*
 * Magnifier view built on FitImageView: while a finger is down inside the view, it draws an
 * enlarged copy of the image over the fitted bitmap, shifted so the touched point stays under the
 * finger. onTouchEvent records the press point and time and tracks the current point in
 * offsetX/offsetY. It decides touchInside and posts a MagnifierShowEvent through FlowEventBus,
 * false on press and true on release. A quick tap without movement finishes the host Activity. The
 * enlarged copy is biggerBitmap at scale rate, and both fitBitmapToMemory and the draw error path
 * lower rate by 0.85 when it is too big.
 */
package com.priledor.magnifier.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.priledor.magnifier.eventbus.Event;

import java.util.concurrent.ExecutorService;

import app.util.TaskDispatcher;
import enums.EnumOrdinals;
import eventbus.FlowEventBus;
import tasks.BitmapTask;

public class BiggerView extends FitImageView {
    public TouchPositionListener touchListener;
    public Bitmap biggerBitmap;
    public float offsetX;
    public float offsetY;
    /**
     * True while the latest down or move point lies strictly inside the measured area; onDraw
     * paints the enlarged bitmap only then.
     */
    public boolean touchInside;
    /**
     * Press time and point, used on release to tell a quick tap (under 100 ms, no more than 10 px
     * on either axis) from a drag.
     */
    public long downTime;
    public float downX;
    public float downY;
    public boolean moved;
    public int drawMode;

    /**
     * Enlargement factor used both to build biggerBitmap and to offset it in onDraw; it is lowered
     * in place, so later builds start from the reduced value.
     */
    public float rate;

    public interface TouchPositionListener {
        void onTouchPosition(float x, float y);
    }

    public BiggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each attempt builds the full scaled copy and then checks its size, recursing with rate times
     * 0.85 if it exceeds 94371840 bytes. At 4 bytes per pixel, a 1000x1000 bitmap at rate 6 gives
     * 144,000,000 bytes and is too big. Rate 5.1 gives 104,040,000, still too big, and rate 4.335
     * gives about 75,168,900, which is kept.
     */
    public final void fitBitmapToMemory(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        float scale = this.rate;
        matrix.setValues(new float[]{scale, 0.0f, 0.0f, 0.0f, scale, 0.0f, 0.0f, 0.0f, 1.0f});
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // shrink the scale until the enlarged bitmap fits into 90 MB
        if (createBitmap.getByteCount() > 94371840) {
            this.rate *= 0.85f;
            fitBitmapToMemory(bitmap);
        } else {
            this.biggerBitmap = createBitmap;
        }
    }

    public void notifyTouchPosition(float x, float y) {
        TouchPositionListener touchPositionListener = this.touchListener;
        if (touchPositionListener != null) {
            touchPositionListener.onTouchPosition(x, y);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (this.touchInside) {
                Bitmap source = this.biggerBitmap;
                if (source != null) {
                    int mode = EnumOrdinals.ordinal(this.drawMode);
                    if (mode == 0) {
                        // Shifting by -offset*(rate-1) keeps the touched point under the finger
                        // when biggerBitmap is sourceBitmap scaled by rate: at rate 3 and touch
                        // (100, 50) the bitmap is drawn at (-200, -100), so its pixel (300, 150)
                        // lands at (100, 50).
                        canvas.drawBitmap(source, ((-this.offsetX) * (this.rate - 1)), ((-this.offsetY) * (this.rate - 1)), null);
                    } else if (mode == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            throw null;
                        }
                        this.drawMode = 1;
                        invalidate();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only errors whose message contains "too large" are handled: biggerBitmap is rebuilt
            // from sourceBitmap at a 15% lower rate and redrawn, so each such failure steps the
            // size down again. Other errors are only printed.
            if (e.getMessage() != null && e.getMessage().contains("too large")) {
                this.rate *= 0.85f;
                Bitmap source2 = this.sourceBitmap;
                if (source2 != null) {
                    this.biggerBitmap = scaleBitmap(this.rate, source2);
                }
                invalidate();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after FitImageView.onLayout has rescaled sourceBitmap to the measured width; with
        // no bitmap nothing is scheduled.
        if (this.sourceBitmap == null) {
            return;
        }
        int corePoolSize = TaskDispatcher.CORE_POOL_SIZE;
        TaskDispatcher dispatcher = TaskDispatcher.DispatcherHolder.instance;
        BitmapTask task = new BitmapTask("createBigBitmap") {
            @Override
            public Object process(Bitmap it) {
                throw null;
            }

            @Override
            public void succeedWithResult(Object obj) {
            }
        };
        // run at once while fewer than 64 tasks are running, otherwise queue it
        if (dispatcher.runningCallsCount() < 64) {
            dispatcher.runningAsyncCalls.add(task);
            ExecutorService executor;
            synchronized (dispatcher) {
                executor = TaskDispatcher.EXECUTOR;
            }
            executor.submit(task);
        } else {
            dispatcher.readyAsyncCalls.add(task);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Any action other than DOWN, UP and MOVE only reaches the redraw at the end.
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    this.offsetX = motionEvent.getX();
                    this.offsetY = motionEvent.getY();
                    // Inside means within half the measured size of the centre on each axis; with
                    // measuredWidth 400 the centre is 200, so x must lie strictly between 0 and
                    // 400. These sizes come from FitImageView's measure, not getMeasuredWidth.
                    this.touchInside = Math.abs(this.offsetX - ((float) (this.measuredWidth / 2))) < ((float) this.measuredWidth / 2.0f) && Math.abs(this.offsetY - ((float) (this.measuredHeight / 2))) < ((float) this.measuredHeight / 2.0f);
                    // Recomputed on every move, so bringing the finger back within 10 px of the
                    // press point clears it again.
                    this.moved = Math.abs(this.offsetX - this.downX) > ((float) 10) || Math.abs(this.offsetY - this.downY) > ((float) 10);
                    notifyTouchPosition(this.offsetX, this.offsetY);
                }
            } else {
                // On release the enlarged image is hidden and the show event is posted with true.
                // The release finishes the host Activity only if it comes under 100 ms after the
                // press, the last move stayed within 10 px, and the context is an Activity.
                this.touchInside = false;
                FlowEventBus.INSTANCE.post(new Event.MagnifierShowEvent(true), 0L);
                if (System.currentTimeMillis() - this.downTime < 100 && !this.moved) {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
                // (-1, -1) tells the listener the finger has left.
                notifyTouchPosition(-1.0f, -1.0f);
            }
        } else {
            // The press point and time are saved first, so the shared tracking steps below see
            // moved as false. The show event with false is posted before any position report, and
            // the listener receives the press point twice.
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.downTime = System.currentTimeMillis();
            this.moved = false;
            FlowEventBus.INSTANCE.post(new Event.MagnifierShowEvent(false), 0L);
            notifyTouchPosition(this.downX, this.downY);
            this.offsetX = motionEvent.getX();
            this.offsetY = motionEvent.getY();
            this.touchInside = Math.abs(this.offsetX - ((float) (this.measuredWidth / 2))) < ((float) this.measuredWidth / 2.0f) && Math.abs(this.offsetY - ((float) (this.measuredHeight / 2))) < ((float) this.measuredHeight / 2.0f);
            this.moved = Math.abs(this.offsetX - this.downX) > ((float) 10) || Math.abs(this.offsetY - this.downY) > ((float) 10);
            notifyTouchPosition(this.offsetX, this.offsetY);
        }
        // Within 100 ms of the press nothing is redrawn yet.
        if (System.currentTimeMillis() - this.downTime <= 100) {
            return true;
        }
        invalidate();
        return true;
    }

    public void setOnTouchPositionListener(TouchPositionListener listener) {
        this.touchListener = listener;
    }
}
