/*
 * Initializer for MagnifierCapture's lazy handler: it creates a CaptureHandler on the looper of
 * the shared capture handler thread.
 */
package magnifier.ui;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CaptureHandlerFactory extends Lambda implements Function0 {
   public static final CaptureHandlerFactory INSTANCE = new CaptureHandlerFactory();

   public CaptureHandlerFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      // getLooper returns null unless the thread has been started.
      Looper looper = MagnifierCapture.getHandlerThread().getLooper();
      return new CaptureHandler(looper);
   }
}
