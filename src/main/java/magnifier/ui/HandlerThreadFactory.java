/*
 * Lazy initializer for MagnifierCapture's handler thread. It constructs the thread but does not
 * start it, and the thread needs start before its looper exists.
 */
package magnifier.ui;

import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HandlerThreadFactory extends Lambda implements Function0 {
   public static final HandlerThreadFactory INSTANCE = new HandlerThreadFactory();

   public HandlerThreadFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new HandlerThread("handlerThread");
   }
}
