/*
 * Handler on a given looper; every message, whatever its contents, triggers
 * MagnifierCapture.startCapture on that looper's thread.
 */
package magnifier.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureHandler extends Handler {
   public CaptureHandler(Looper looper) {
      super(looper);
   }

   @Override
   public void handleMessage(Message msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      super.handleMessage(msg);
      MagnifierCapture.startCapture();
   }
}
