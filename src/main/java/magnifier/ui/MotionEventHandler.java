package magnifier.ui;

import android.view.MotionEvent;
import android.view.View;

import core.DialogStateHolder;

import function.BinaryFunction;

import runtime.LambdaBase;

import verify.Checks;

/**
 * Shared two-argument handler; casts to View and MotionEvent, then returns
 * DialogStateHolder.instance.
 */
public final class MotionEventHandler extends LambdaBase implements BinaryFunction {
   public static final MotionEventHandler INSTANCE = new MotionEventHandler();

   public MotionEventHandler() {
      super(2);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Arguments of the wrong type throw ClassCastException at these casts.
      View view = (View) first;
      MotionEvent event = (MotionEvent) second;
      Checks.checkParameter(view, "view");
      Checks.checkParameter(event, "motionEvent");
      return DialogStateHolder.instance;
   }
}
