package magnifier.ui;

import android.view.View;

import core.DialogStateHolder;

import function.TripleFunction;

import runtime.LambdaBase;

/**
 * Shared stateless three-argument handler that always returns DialogStateHolder.instance.
 */
public final class ViewActionHandler extends LambdaBase implements TripleFunction {
   public static final ViewActionHandler INSTANCE = new ViewActionHandler();

   public ViewActionHandler() {
      super(3);
   }

   @Override
   public Object invoke(Object first, Object second, Object third) {
      ((Boolean) first).booleanValue();
      String text = (String) second;
      View view = (View) third;
      return DialogStateHolder.instance;
   }
}
