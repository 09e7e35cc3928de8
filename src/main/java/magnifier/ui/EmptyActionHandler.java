package magnifier.ui;

import core.DialogStateHolder;

import function.NullaryFunction;

import runtime.LambdaBase;

/**
 * Shared no-argument handler that only returns DialogStateHolder.instance.
 */
public final class EmptyActionHandler extends LambdaBase implements NullaryFunction {
   public static final EmptyActionHandler INSTANCE = new EmptyActionHandler();

   public EmptyActionHandler() {
      super(0);
   }

   @Override
   public Object invoke() {
      return DialogStateHolder.instance;
   }
}
