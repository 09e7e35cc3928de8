package magnifier.ui;

import android.os.Looper;

import function.NullaryFunction;

import runtime.LambdaBase;

/**
 * getLooper returns null unless the handler thread is already started.
 */
public final class CaptureHandlerFactory extends LambdaBase implements NullaryFunction {
   public static final CaptureHandlerFactory INSTANCE = new CaptureHandlerFactory();

   public CaptureHandlerFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      Looper looper = MagnifierCapture.getHandlerThread().getLooper();
      return new CaptureHandler(looper);
   }
}
