package magnifier.ui;

import android.os.HandlerThread;

import function.NullaryFunction;

import runtime.LambdaBase;

/**
 * Builds the capture HandlerThread without starting it.
 */
public final class HandlerThreadFactory extends LambdaBase implements NullaryFunction {
   public static final HandlerThreadFactory INSTANCE = new HandlerThreadFactory();

   public HandlerThreadFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new HandlerThread("handlerThread");
   }
}
