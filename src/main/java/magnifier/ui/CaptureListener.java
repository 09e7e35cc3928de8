/*
 * Consumes the first frame a capture ImageReader delivers: it copies plane 0 into an ARGB_8888
 * bitmap sized to the buffer's row stride and posts the bitmap to the main thread. The flag and
 * the display reference are shared with MagnifierCapture.startCapture, which fills the display
 * reference after registering this listener. Whether the frame succeeds, fails or is skipped, the
 * reader is closed and the display released, ending the session.
 */
package magnifier.ui;

import app.common.AppUtils;
import android.graphics.Bitmap;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;

import androidx.constraintlayout.helper.widget.MainThreadTask;

import com.umeng.analytics.MobclickAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;

import app.util.MainHandler;


import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureListener implements ImageReader.OnImageAvailableListener {
   public final BooleanRef isCaptured;
   public final ImageReader imageReader;
   public final ObjectRef display;

   public CaptureListener(BooleanRef isCaptured, ImageReader imageReader, ObjectRef display) {
      this.isCaptured = isCaptured;
      this.imageReader = imageReader;
      this.display = display;
   }

   @Override
   public final void onImageAvailable(ImageReader reader) {
      BooleanRef isCaptured = this.isCaptured;
      ImageReader imageReader = this.imageReader;
      ObjectRef display = this.display;
      Intrinsics.checkNotNullParameter(isCaptured, "$isCaptured");
      Intrinsics.checkNotNullParameter(imageReader, "$imageReader");
      Intrinsics.checkNotNullParameter(display, "$display");
      try {
         // Only the first available frame is captured
         if (isCaptured.element) {
            return;
         }
         // This runs on the callback thread. Because the listener was registered with a null
         // handler, that is the looper thread that called startCapture.
         Thread.sleep(400L);
         ObjectRef bitmapRef = new ObjectRef<>();
         Image image = imageReader.acquireLatestImage();
         Intrinsics.checkNotNullExpressionValue(image, "imageReader.acquireLatestImage()");
         Image.Plane[] planes = image.getPlanes();
         Intrinsics.checkNotNullExpressionValue(planes, "image.planes");
         ByteBuffer buffer = planes[0].getBuffer();
         Intrinsics.checkNotNullExpressionValue(buffer, "planes[0].buffer");
         int pixelStride = planes[0].getPixelStride();
         int rowStride = planes[0].getRowStride();
         int screenWidth = MagnifierCapture.screenWidth;
         // Rows may be padded beyond the screen width, so the bitmap is widened to match the row stride
         Bitmap bitmap = Bitmap.createBitmap(screenWidth + (rowStride - pixelStride * screenWidth) / pixelStride, MagnifierCapture.screenHeight,
               Bitmap.Config.ARGB_8888);
         bitmapRef.element = bitmap;
         bitmap.copyPixelsFromBuffer(buffer);
         MainThreadTask deliverTask = new MainThreadTask(bitmapRef, 6);
         MainHandler.MAIN_HANDLER.postDelayed(deliverTask, 0L);
         image.close();
         // Set only after the copy and post succeed, so a failed attempt never marks the frame
         // captured.
         isCaptured.element = true;
      } catch (Exception e) {
         e.printStackTrace();
         Intrinsics.checkNotNullParameter("captureScreen Exception22 = " + e, "msg");
         String message = e.getMessage();
         String errorMsg = message == null ? "\u672a\u77e5\u9519\u8bef" : message;
         HashMap<String, Object> map = new HashMap<>();
         map.put("errorMsg", errorMsg);
         MobclickAgent.onEventObject(AppUtils.getApp(), "magnifier_error", map);
         MagnifierCapture.stopCapture();
      } finally {
         imageReader.close();
         VirtualDisplay virtualDisplay = (VirtualDisplay) display.element;
         if (virtualDisplay != null) {
            virtualDisplay.release();
         }
      }
   }
}
