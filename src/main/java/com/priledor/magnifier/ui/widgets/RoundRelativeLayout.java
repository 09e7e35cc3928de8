/*
 * Clips a RelativeLayout and its children to a rounded rectangle the size of the view. From
 * Android P the canvas is clipped to the round path before drawing. Earlier versions draw into an
 * offscreen layer and then erase the corners with the DST_OUT mask. onSizeChanged keeps rect equal
 * to the view bounds, and buildRoundPath rebuilds the shared path from rect and radius on each
 * draw, so a new size or radius takes effect on the next frame.
 */
package com.priledor.magnifier.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priledor.magnifier.R;

/**
 * 描述：圆角自定义布局
 */
public class RoundRelativeLayout extends RelativeLayout {

    public float radius;
    public boolean roundEnabled; //是否开启裁切
    public Path clipPath;
    public Paint maskPaint;
    public RectF rect;


    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Values are read by position in attributeIds: index 1 is the corner radius (default 0,
        // square corners) and index 0 is the clip switch (default on); after recycle the array
        // must not be read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.attributeIds);
        radius = ta.getDimension(1, 0);
        roundEnabled = ta.getBoolean(0, true);
        ta.recycle();
        clipPath = new Path();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        // Before P the mask paints the inverse of the round path, so it covers the corners, and
        // DST_OUT clears what the layer holds there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            clipPath.setFillType(Path.FillType.INVERSE_WINDING);
        }
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * 处理裁剪与画子view先后面的问题
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are clipped here on every version without checking roundEnabled; save and
        // restore bracket the clip so it does not affect later drawing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.save();
            canvas.clipPath(buildRoundPath());
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            // The layer covers rect, so it is empty before the first onSizeChanged; the mask drawn
            // after the children erases only inside this layer, and restore composites the result.
            canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.drawPath(buildRoundPath(), maskPaint);
            canvas.restore();
        }
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        // Uses the same two strategies as dispatchDraw, applied to the whole view including its
        // background; with roundEnabled false the view draws unclipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (roundEnabled) {
                canvas.save();
                canvas.clipPath(buildRoundPath());
                super.draw(canvas);
                canvas.restore();
            } else {
                super.draw(canvas);
            }
        } else {
            if (roundEnabled) {
                canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
                super.draw(canvas);
                canvas.drawPath(buildRoundPath(), maskPaint);
                canvas.restore();
            } else {
                super.draw(canvas);
            }
        }
    }

    /**
     * Reuses one Path instead of allocating one per frame; the returned instance is shared, so
     * callers must not keep it across calls.
     */
    public final Path buildRoundPath() {
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        return clipPath;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // postInvalidate lets this be called off the UI thread; the new radius is picked up when
        // buildRoundPath runs on the next draw.
        postInvalidate();
    }
}
