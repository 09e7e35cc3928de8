/*
 * Static state and entry points for one-shot screen capture through a MediaProjection.
 * startCapture caches screen size and density, then points a virtual display at a single-image
 * ImageReader whose CaptureListener handles the frame; stopCapture drops the projection and
 * notifies the callback. Each message to the lazily built CaptureHandler, running on a lazily
 * built HandlerThread, calls startCapture. After any failure the projection is null, so later
 * startCapture calls go straight to stopCapture until a new projection is set.
 */
package magnifier.ui;

import app.common.AppUtils;
import kotlin.LazyKt;
import android.content.Context;
import android.graphics.Point;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.util.ScreenUtil;

import com.priledor.magnifier.ui.magnifier.MagnifierActivity;
import com.umeng.analytics.MobclickAgent;


import kotlin.Lazy;

import java.util.HashMap;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

public final class MagnifierCapture {
   public static final MagnifierCapture INSTANCE = null;
   public static final Lazy handlerThreadLazy;
   public static final Lazy handlerLazy;
   public static MediaProjection mediaProjection;
   /**
    * Width, height and density start at -1, meaning unresolved. startCapture resolves each once
    * and keeps the result for later calls.
    */
   public static int screenWidth;
   public static int screenHeight;
   public static int densityDpi;
   /**
    * Notified through onCaptureStart each time stopCapture runs, including after failures.
    */
   public static MagnifierActivity.CaptureListener callback;

   public static final void startCapture() {
      ImageReader reader = null;
      try {
         MediaProjection projection = mediaProjection;
         if (projection == null) {
            stopCapture();
            return;
         }
         // Screen metrics are resolved once and cached
         if (densityDpi < 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            densityDpi = metrics.densityDpi;
         }
         if (screenWidth < 0) {
            screenWidth = ScreenUtil.getScreenWidth();
         }
         if (screenHeight < 0) {
            int heightPixels;
            // getRealSize gives the full display height. Without a WindowManager, the height falls
            // back to the resources' display metrics.
            try {
               WindowManager windowManager = (WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE);
               if (windowManager == null) {
                  heightPixels = AppUtils.getApp().getResources().getDisplayMetrics().heightPixels;
               } else {
                  Point point = new Point();
                  windowManager.getDefaultDisplay().getRealSize(point);
                  heightPixels = point.y;
               }
            } catch (Exception ignored) {
               // A failed lookup caches 0, which is not negative and so is never retried.
               // ImageReader.newInstance then rejects the zero height, sending the call to the
               // catch below.
               heightPixels = 0;
            }
            screenHeight = heightPixels;
         }
         reader = ImageReader.newInstance(screenWidth, screenHeight, 1, 1);
         Intrinsics.checkNotNullExpressionValue(reader, "newInstance(screenWidth,\u2026PixelFormat.RGBA_8888, 1)");
         // Both refs are shared with the listener. The flag limits it to one frame, and the
         // display ref is filled after registration so the listener can release the display.
         ObjectRef displayRef = new ObjectRef<>();
         BooleanRef isCaptured = new BooleanRef();
         reader.setOnImageAvailableListener(new CaptureListener(isCaptured, reader, displayRef), null);
         displayRef.element = projection.createVirtualDisplay("ScreenShot", screenWidth, screenHeight, densityDpi, 16, reader.getSurface(), null, null);
      } catch (Exception e) {
         e.printStackTrace();
         Intrinsics.checkNotNullParameter("captureScreen Exception11 = " + e, "msg");
         // No frame arrives when the display was not made, so the listener never closes the reader.
         if (reader != null) {
            reader.close();
         }
         stopCapture();
         String message = e.getMessage();
         String errorMsg = message == null ? "\u672a\u77e5\u9519\u8bef" : message;
         HashMap<String, Object> map = new HashMap<>();
         map.put("errorMsg", errorMsg);
         MobclickAgent.onEventObject(AppUtils.getApp(), "magnifier_error", map);
      }
   }

   /**
    * Created on first call. Kotlin's default lazy is synchronized, so concurrent callers share one
    * thread.
    */
   public static final HandlerThread getHandlerThread() {
      return (HandlerThread) ((Lazy) handlerThreadLazy).getValue();
   }

   public static final void stopCapture() {
      mediaProjection = null;
      MagnifierActivity.CaptureListener currentCallback = callback;
      if (currentCallback != null) {
         currentCallback.onCaptureStart();
      }

   }

   static {
      handlerThreadLazy = LazyKt.lazy(HandlerThreadFactory.INSTANCE);
      handlerLazy = LazyKt.lazy(CaptureHandlerFactory.INSTANCE);
      screenWidth = -1;
      screenHeight = -1;
      densityDpi = -1;
   }
}
