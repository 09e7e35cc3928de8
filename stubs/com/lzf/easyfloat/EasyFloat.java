// Stand-in for EasyFloat, a floating-window library that is not served as a jar. It inflates the
// given layout, hands it to the OnInvokeView, adds it to the window manager as an overlay at the
// given place, lets it be dragged (a touch that does not move is a click), settles it on the nearer
// side edge after a drag, and calls the handlers registered through registerCallback.
package com.lzf.easyfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import callback.CallbackHost;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnDisplayHeight;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import kotlin.jvm.functions.Function1;

public final class EasyFloat {
    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        public final Context context;
        public final CallbackHost.Registration callbacks = new CallbackHost.Registration();
        public int layoutId;
        public OnInvokeView invokeView;
        public ShowPattern showPattern = ShowPattern.ALL_TIME;
        public SidePattern sidePattern;
        public String tag;
        public boolean dragEnable = true;
        public boolean hasEditText;
        public int x;
        public int y;
        public int gravity = Gravity.START | Gravity.TOP;
        public int layoutChangedGravity = Gravity.START;
        public boolean widthMatch;
        public boolean heightMatch;
        public Object animator;
        public OnDisplayHeight displayHeight;
        public View view;
        public WindowManager.LayoutParams params;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /**
         * The flag only makes the whole window focusable from the start; EasyFloat keeps the float
         * unfocusable and lets it take focus only while one of its EditText views is in use.
         */
        public Builder hasEditText(boolean hasEditText) {
            this.hasEditText = hasEditText;
            return this;
        }

        /** The window's top left corner on the screen. */
        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /** Used when no location is set: the gravity and the offsets from it. */
        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            if (x == 0 && y == 0) {
                this.gravity = gravity;
                this.x = offsetX;
                this.y = offsetY;
            }
            return this;
        }

        /**
         * Stored but never read here, where EasyFloat uses this gravity to keep the float in place
         * when its size changes.
         */
        public Builder setLayoutChangedGravity(int gravity) {
            this.layoutChangedGravity = gravity;
            return this;
        }

        public Builder setMatchParent(boolean width, boolean height) {
            this.widthMatch = width;
            this.heightMatch = height;
            return this;
        }

        /**
         * The animator is stored but never played, where EasyFloat runs the float's enter and exit
         * animations through it.
         */
        public Builder setAnimator(Object animator) {
            this.animator = animator;
            return this;
        }

        public Builder setDisplayHeight(OnDisplayHeight displayHeight) {
            this.displayHeight = displayHeight;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder registerCallback(Function1 registration) {
            registration.invoke(callbacks);
            return this;
        }

        /**
         * Adds the window at once without checking the overlay permission, where EasyFloat checks
         * it for ALL_TIME first and asks for it when it is missing.
         */
        public void show() {
            view = LayoutInflater.from(context).inflate(layoutId, null);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            params = new WindowManager.LayoutParams(
                    widthMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                    heightMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    hasEditText ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = gravity;
            params.x = x;
            params.y = y;
            view.setOnTouchListener(new DragListener());
            windowManager().addView(view, params);
            if (callbacks.onAction != null) {
                callbacks.onAction.invoke(true, null, view);
            }
            if (callbacks.onTap != null) {
                callbacks.onTap.invoke(view);
            }
        }

        private WindowManager windowManager() {
            return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        private final class DragListener implements View.OnTouchListener {
            private float lastX;
            private float lastY;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (callbacks.onMotion != null) {
                    callbacks.onMotion.invoke(v, event);
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        dragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE: {
                        float dx = event.getRawX() - lastX;
                        float dy = event.getRawY() - lastY;
                        int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                        if (!dragEnable || (!dragging && dx * dx + dy * dy < slop * slop)) {
                            return true;
                        }
                        dragging = true;
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        params.x += (int) dx;
                        params.y += (int) dy;
                        clampY(v);
                        windowManager().updateViewLayout(v, params);
                        if (callbacks.onEdgeSnap != null) {
                            callbacks.onEdgeSnap.invoke(v, event);
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!dragging) {
                            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                                v.performClick();
                            }
                            return true;
                        }
                        dragging = false;
                        if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                            // Jumps straight to the edge, where EasyFloat animates the move to the
                            // side.
                            params.x = params.x + v.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - v.getWidth();
                            windowManager().updateViewLayout(v, params);
                        }
                        if (callbacks.onClose != null) {
                            callbacks.onClose.invoke(v);
                        }
                        return true;
                    default:
                        return false;
                }
            }

            private void clampY(View v) {
                if (displayHeight == null) {
                    return;
                }
                int max = displayHeight.getDisplayRealHeight(context) - v.getHeight();
                params.y = Math.max(0, Math.min(params.y, max));
            }
        }
    }
}
