/*
 * Filler for a registration's onMotion slot. Apart from the casts, the Kotlin null checks throw if
 * either argument is null, so callers must pass non-null values.
 */
package magnifier.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared two-argument handler; casts to View and MotionEvent, then returns
 * Unit.INSTANCE.
 */
public final class MotionEventHandler extends Lambda implements Function2 {
   public static final MotionEventHandler INSTANCE = new MotionEventHandler();

   public MotionEventHandler() {
      super(2);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // A wrong argument type fails here with ClassCastException, before any null check.
      View view = (View) first;
      MotionEvent event = (MotionEvent) second;
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(event, "motionEvent");
      return Unit.INSTANCE;
   }
}
