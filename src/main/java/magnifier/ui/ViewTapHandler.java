package magnifier.ui;

import android.view.View;

import core.DialogStateHolder;

import function.UnaryFunction;

import runtime.LambdaBase;

import verify.Checks;

/**
 * Shared stateless single-argument handler; any View input returns DialogStateHolder.instance.
 */
public final class ViewTapHandler extends LambdaBase implements UnaryFunction {
   public static final ViewTapHandler INSTANCE = new ViewTapHandler();

   public ViewTapHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object view) {
      // A non-View argument fails the cast with ClassCastException.
      Checks.checkParameter((View) view, "it");
      return DialogStateHolder.instance;
   }
}
