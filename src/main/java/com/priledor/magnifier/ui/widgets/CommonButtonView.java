/*
 * Text view used as a button, with feedback through alpha instead of a selector: it is dimmed to
 * 0.6 while pressed and drawn fully opaque again once the pressed state clears.
 */
package com.priledor.magnifier.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonButtonView extends AppCompatTextView {
    private Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public CommonButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1.0f);
    }
}
