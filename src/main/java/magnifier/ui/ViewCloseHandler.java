package magnifier.ui;

import android.view.View;

import core.DialogStateHolder;

import function.UnaryFunction;

import runtime.LambdaBase;

import verify.Checks;

public final class ViewCloseHandler extends LambdaBase implements UnaryFunction {
   public static final ViewCloseHandler INSTANCE = new ViewCloseHandler();

   public ViewCloseHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object view) {
      Checks.checkParameter((View) view, "it");
      return DialogStateHolder.instance;
   }
}
