package com.priledor.magnifier.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a bitmap from the top-left corner, measured so the view keeps the bitmap's aspect ratio.
 */
public class FitImageView extends View {
    public Bitmap sourceBitmap;
    public float heightScale;
    public float widthScale;
    public int measuredHeight;
    public int measuredWidth;

    public FitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap scaleBitmap(float scale, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.setValues(new float[]{scale, 0.0F, 0.0F, 0.0F, scale, 0.0F, 0.0F, 0.0F, 1.0F});
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.sourceBitmap == null) {
        } else {
            // Scaled to the measured width, which keeps the bitmap's ratio, so it fills the view in
            // any measure mode. It replaces sourceBitmap in place, and a bitmap that already fits
            // keeps its size on the next pass.
            this.sourceBitmap = this.scaleBitmap((float) this.measuredWidth / this.sourceBitmap.getWidth(), this.sourceBitmap);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no bitmap, the default View measurement stands.
        if (this.sourceBitmap == null) {
        } else {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // 1073741824 is MeasureSpec.EXACTLY and -2147483648 is AT_MOST. UNSPECIFIED falls back
            // to the bitmap's own size. A scale is recorded only in EXACTLY mode and otherwise
            // keeps its last value.
            if (widthMode == 1073741824) {
                this.widthScale = (float) width * 1.0F / (float) this.sourceBitmap.getWidth();
            } else {
                int bitmapWidth = this.sourceBitmap.getWidth();
                if (widthMode == -2147483648) {
                    width = Math.min(bitmapWidth, width);
                } else {
                    width = bitmapWidth;
                }
            }

            this.measuredWidth = width;
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (heightMode == 1073741824) {
                this.heightScale = (float) height * 1.0F / (float) this.sourceBitmap.getHeight() * 1.0F;
            } else {
                int bitmapHeight = this.sourceBitmap.getHeight();
                if (heightMode == -2147483648) {
                    height = Math.min(bitmapHeight, height);
                } else {
                    height = bitmapHeight;
                }
            }

            this.measuredHeight = height;
            float ratio = (float) this.sourceBitmap.getHeight() * 1.0F / (float) this.sourceBitmap.getWidth();
            // The side that does not fit is derived from the other by the bitmap ratio. A 1000x500
            // bitmap (ratio 0.5) under exact 400x800 has room for height 200, so the view is
            // 400x200; under exact 400x150 the width becomes 300.
            if (this.measuredHeight >= this.measuredWidth * ratio) {
                this.measuredHeight = (int) ((float) this.measuredWidth * ratio);
            } else {
                this.measuredWidth = (int) ((float) this.measuredHeight / ratio);
            }

            this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
        }

    }

    public void setFitBitmap(Bitmap bitmap) {
        // A null bitmap is ignored and the previous one is kept. A new bitmap triggers a
        // remeasure, because the size depends on it.
        if (bitmap == null) {
        } else {
            this.sourceBitmap = bitmap;
            this.requestLayout();
            this.invalidate();
        }

    }
}
