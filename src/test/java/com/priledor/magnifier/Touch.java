/*
 * Test helper that delivers one single-pointer touch event of a given action and position straight
 * to a view's dispatchTouchEvent.
 */
package com.priledor.magnifier;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Sends touch events to views as a finger would. */
final class Touch {
    private Touch() {
    }

    static void send(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and the meta state is 0; the event is recycled
        // after dispatch, so a view must not keep it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
