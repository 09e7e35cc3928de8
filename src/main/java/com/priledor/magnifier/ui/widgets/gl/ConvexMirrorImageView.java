/*
 * Image view that keeps the last bitmap given to setImageBitmap in a public field and otherwise
 * displays and draws as its base class does.
 */
package com.priledor.magnifier.ui.widgets.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ConvexMirrorImageView extends AppCompatImageView {

    public Bitmap bitmap;

    /**
     * The bitmap must not be null: the base view receives it first, then its width and height are
     * read.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;

        // init
        float mRadius = Math.min(bm.getWidth(), bm.getHeight()) / 2.0F;
        bm.getWidth();
        // 圆心到直线的距离
        float mLengthA = Math.abs(mRadius - bm.getHeight() * 1.0F / 50 * 0);
        Math.sqrt(mRadius * mRadius - mLengthA * mLengthA);
    }

    /**
     * The constructor that code and layout inflation both call.
     */
    public ConvexMirrorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        super.onDraw(canvas);
    }


}
