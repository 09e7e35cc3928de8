/*
 * Horizontal slider over a fixed 0 to 100 range. progress holds the value and thumbX its pixel
 * position on the track from trackLeft to trackRight, whose length unitWidth is set in onMeasure.
 * onDraw places thumbX from progress unless a drag is running; during a drag, onTouchEvent moves
 * thumbX with the finger and derives progress from it. Progress reaches the
 * OnProgressChangedListener as a rounded int plus a one-decimal float, and survives recreation in
 * the Bundle from onSaveInstanceState. The track, second track and thumb colour setters redraw
 * only when the colour changes.
 */
package com.priledor.magnifier.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.math.BigDecimal;

import seekbar.BubbleSeekBarConfigBuilder;
import seekbar.SizeUtils;

public class BubbleSeekBar extends View {
    public BubbleSeekBarConfigBuilder configBuilder;
    /**
     * Kept as a float: getProgress rounds it and getProgressFloat keeps one decimal.
     */
    public float progress;
    public float progressX;
    public float unitPx;
    public float unitWidth;
    public float thumbX;
    /**
     * Gap between the thumb and the press point, so the thumb keeps its distance from the finger
     * instead of jumping under it when a drag starts.
     */
    public float touchOffset;
    public float trackLeft;
    public float trackRight;
    public int trackColor;
    public int secondTrackColor;
    public int thumbColor;
    public SparseArray<String> sectionTexts;
    /**
     * True from a press on the thumb until a posted runnable clears it after release or cancel;
     * while true, onDraw leaves thumbX alone.
     */
    public boolean dragging;
    public int bubbleColor;
    public BubbleSeekBar.OnProgressChangedListener progressListener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.sectionTexts = new SparseArray<>();


    }

    /**
     * Offset of progress along the track measured from trackLeft, which is not added: with
     * unitWidth 400, progress 25 gives 25*400/100 = 100.
     */
    public final float progressToX() {
        return (this.progress - 0.0F) * this.unitWidth / (getMax() - getMin()) + 0.0F;
    }

    /**
     * Inverse of progressToX for thumbX: with trackLeft 20, unitWidth 400 and thumbX 120, it gives
     * (120-20)*100/400 = 25.
     */
    public final float xToProgress() {
        return (this.thumbX - this.trackLeft) * (getMax() - getMin()) / this.unitWidth + 0.0F;
    }

    public BubbleSeekBarConfigBuilder getConfigBuilder() {
        // Created on first use; later calls return the same builder.
        if (this.configBuilder == null) {
            this.configBuilder = new BubbleSeekBarConfigBuilder(this);
        }

        return this.configBuilder;
    }

    /**
     * The range is 0 to 100, as on ProgressBar.
     */
    public float getMax() {
        return 100.0F;
    }

    public float getMin() {
        return 0.0F;
    }

    public int getProgress() {
        // Math.round rounds half up, so 49.5 reports 50.
        return Math.round(this.progress);
    }

    public float getProgressFloat() {
        // Scale 1 with rounding mode 4 (ROUND_HALF_UP): 12.25 becomes 12.3.
        return BigDecimal.valueOf(this.progress).setScale(1, 4).floatValue();
    }

    public BubbleSeekBar.OnProgressChangedListener getOnProgressChangedListener() {
        return this.progressListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLocationInWindow(new int[2]);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float trackStart = (float) this.getPaddingLeft();
        this.getMeasuredWidth();
        this.getPaddingRight();
        this.getPaddingTop();
        if (!this.dragging) {
            // Recomputed only outside a drag, with unitWidth/(max-min) pixels per unit and the
            // left padding as the start, so an active drag keeps the finger's position.
            float unitPerValue = this.unitWidth / (getMax() - getMin());
            this.thumbX = androidx.appcompat.graphics.drawable.ScaleMath.positionOnScale(this.progress, 0.0F, unitPerValue, trackStart);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 180 dp is the wanted width, which resolveSize fits to the parent's spec. The track is
        // that width minus both paddings: 600 px with 20 px each side gives trackLeft 20,
        // trackRight 580 and unitWidth 560.
        int width = SizeUtils.dp(180);
        width = resolveSize(width, widthMeasureSpec);
        this.setMeasuredDimension(width, 0);
        this.trackLeft = (float) this.getPaddingLeft();
        this.trackRight = (float) (this.getMeasuredWidth() - this.getPaddingRight());
        this.unitWidth = this.trackRight - this.trackLeft;
        this.unitPx = this.unitWidth * 1.0F / 0;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the Bundle from onSaveInstanceState carries progress. The inner view state under
        // "save_instance" goes to super first, and then setProgress restores the value and
        // notifies the listener with fromUser false. Any other state goes straight to super.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.progress = bundle.getFloat("progress");
            state = bundle.getParcelable("save_instance");
            super.onRestoreInstanceState(state);
            this.setProgress(this.progress);
        } else {
            super.onRestoreInstanceState(state);
        }

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable("save_instance", superState);
        bundle.putFloat("progress", this.progress);
        return bundle;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The re-layout is posted so that it runs after the current pass, and onMeasure then
        // recomputes the track for the new size.
        this.post(new Runnable() {
            @Override
            public void run() {
                BubbleSeekBar.this.requestLayout();
            }
        });
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // Action codes 0 down, 1 up, 2 move, 3 cancel. Up and cancel share the release steps
        // below, and any other action goes to the default handler unless a drag is running.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    if (this.dragging) {
                        // The finger plus touchOffset gives the thumb, clamped to [trackLeft,
                        // trackRight] before progress is derived, so a drag keeps progress within
                        // 0 to 100.
                        this.thumbX = event.getX() + this.touchOffset;
                        if (this.thumbX < this.trackLeft) {
                            this.thumbX = this.trackLeft;
                        }

                        if (this.thumbX > this.trackRight) {
                            this.thumbX = this.trackRight;
                        }

                        this.progress = this.xToProgress();
                        this.invalidate();
                    }

                    return this.dragging || super.onTouchEvent(event);
                }
                if (actionMasked != 3) {
                    return this.dragging || super.onTouchEvent(event);
                }
            }
            // On release or cancel the parent may intercept touches again.
            this.getParent().requestDisallowInterceptTouchEvent(false);
            if (this.dragging) {
                // Clearing dragging on a posted runnable, not at once, lets this event still
                // return true as handled.
                this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The drag ends here, so the next draw places the thumb from progress.
                        BubbleSeekBar.this.dragging = false;
                        BubbleSeekBar.this.invalidate();
                    }
                }, 0L);
            }

            // Start then stop tracking are reported on every release or cancel, whether or not a
            // drag took place.
            if (this.progressListener != null) {
                this.progressListener.onStartTrackingTouch(this, this.getProgress(), this.getProgressFloat(), true);
                this.progressListener.onStopTrackingTouch(this, this.getProgress(), this.getProgressFloat());
            }
        } else {
            // A press stops the parent from intercepting. It counts as on the thumb only when the
            // view is enabled and the press lies within trackLeft + 8 dp of the thumb centre,
            // which is taken from progress at half height. With trackLeft 20 and 8 dp = 24 px the
            // radius is 44 px.
            this.performClick();
            this.getParent().requestDisallowInterceptTouchEvent(true);
            boolean onThumb = false;
            if (this.isEnabled()) {
                float unitPerValue = this.unitWidth / (getMax() - getMin());
                float thumbCenterX = this.trackLeft + (this.progress - 0.0F) * unitPerValue;
                float centerY = (float) this.getMeasuredHeight() / 2.0F;
                float dx = event.getX() - thumbCenterX;
                float dy = event.getY() - centerY;
                if (dx * dx + dy * dy <= (this.trackLeft + SizeUtils.dp(8)) * (this.trackLeft + SizeUtils.dp(8))) {
                    onThumb = true;
                }
            }

            this.dragging = onThumb;
            if (this.dragging) {
                this.invalidate();
            }

            // Recorded on every press; only a following drag reads it.
            this.touchOffset = this.thumbX - event.getX();
        }

        return this.dragging || super.onTouchEvent(event);
    }

    public void setBubbleColor(@ColorInt int color) {
        if (this.bubbleColor != color) {
            this.bubbleColor = color;
        }

    }

    public void setCustomSectionTextArray(@NonNull BubbleSeekBar.SectionTextProvider provider) {
        // The current texts go to the provider, and its result replaces them; a missing entry at
        // index 0 is then filled with an empty string.
        this.sectionTexts = provider.provideSectionTexts(0, this.sectionTexts);

        for (int index = 0; index <= 0; ++index) {
            if (this.sectionTexts.get(index) == null) {
                this.sectionTexts.put(index, "");
            }
        }

        this.requestLayout();
        this.invalidate();
    }

    public void setOnProgressChangedListener(BubbleSeekBar.OnProgressChangedListener listener) {
        this.progressListener = listener;
    }

    /**
     * Stores the value as given, without clamping, and notifies start-tracking and
     * progress-changed with fromUser false. postInvalidate lets the redraw be requested off the UI
     * thread.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.progressListener != null) {
            this.progressListener.onStartTrackingTouch(this, this.getProgress(), this.getProgressFloat(), false);
            this.progressListener.onProgressChanged(this, this.getProgress(), this.getProgressFloat(), false);
        }

        this.progressX = this.progressToX();
        this.postInvalidate();
    }

    public void setSecondTrackColor(@ColorInt int color) {
        if (this.secondTrackColor != color) {
            this.secondTrackColor = color;
            this.invalidate();
        }

    }

    public void setThumbColor(@ColorInt int color) {
        if (this.thumbColor != color) {
            this.thumbColor = color;
            this.invalidate();
        }

    }

    public void setTrackColor(@ColorInt int color) {
        if (this.trackColor != color) {
            this.trackColor = color;
            this.invalidate();
        }

    }

    public interface OnProgressChangedListener {
        void onStartTrackingTouch(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser);

        void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser);

        void onStopTrackingTouch(BubbleSeekBar seekBar, int progress, float progressFloat);
    }

    public interface SectionTextProvider {
        @NonNull
        SparseArray<String> provideSectionTexts(int sectionCount, @NonNull SparseArray<String> sectionTexts);
    }
}
