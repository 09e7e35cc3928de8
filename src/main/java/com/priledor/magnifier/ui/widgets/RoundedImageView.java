/*
 * An AppCompatImageView subclass whose protected no-argument constructor passes a null context;
 * setRadius stores nothing and only requests a redraw.
 */
package com.priledor.magnifier.ui.widgets;

import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    protected RoundedImageView() {
        super(null);
    }

    public void setRadius(final int radius) {
        invalidate();
    }


    public void setBgColor(final int bgColor) {
        throw null;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        throw null;
    }
}
