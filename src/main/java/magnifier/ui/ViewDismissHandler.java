package magnifier.ui;

import android.view.View;

import core.DialogStateHolder;

import function.UnaryFunction;

import runtime.LambdaBase;

import verify.Checks;

/**
 * Shared stateless single-argument handler; any View input returns DialogStateHolder.instance.
 */
public final class ViewDismissHandler extends LambdaBase implements UnaryFunction {
   public static final ViewDismissHandler INSTANCE = new ViewDismissHandler();

   public ViewDismissHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object view) {
      Checks.checkParameter((View) view, "it");
      return DialogStateHolder.instance;
   }
}
