/*
 * Bridges a plain View click to a row callback and remembers which row position the listener was
 * built for.
 */
package com.priledor.magnifier.ui.widgets;

import android.view.View;

public class OneLineClickListener implements View.OnClickListener {

    public final MyOneLineView oneLineView;
    public final MyOneLineView.OneLineClickCallback callback;

    public final int position;

    public OneLineClickListener(MyOneLineView view, int position, MyOneLineView.OneLineClickCallback callback) {
        this.oneLineView = view;

        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The position is stored as the container's tag before the callback runs, so the callback
        // can read it with getTag; the clicked view itself is not passed on.
        oneLineView.container.setTag(position);
        callback.onClick(oneLineView.container);

    }
}
