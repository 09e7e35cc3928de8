/*
 * Touch callback that shifts the floating view's padding to follow the screen half the touch is
 * on. FloatService.active records the current half, true for right, so padding changes only when
 * raw X crosses the midpoint. On the right half the right edge is left unpadded; on the left half,
 * the left edge.
 */
package magnifier.ui;

import android.view.MotionEvent;
import android.view.View;

import com.priledor.magnifier.service.FloatService;

import app.util.ScreenUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeSnapTouchHandler extends Lambda implements Function2 {
   public final FloatService floatService;

   public EdgeSnapTouchHandler(FloatService floatService) {
      super(2);
      this.floatService = floatService;
   }

   @Override
   public Object invoke(Object first, Object second) {
      View view = (View) first;
      MotionEvent event = (MotionEvent) second;
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(event, "motionEvent");
      // Move the padding to the other side once the view crosses the middle of the screen
      if (!this.floatService.active && event.getRawX() > (float)(ScreenUtil.getScreenWidth() / 2)) {
         this.floatService.active = true;
         View floatView = this.floatService.floatView;
         if (floatView != null) {
            floatView.setPadding(ScreenUtil.dp2px(10.0F), ScreenUtil.dp2px(10.0F), ScreenUtil.dp2px(0.0F), ScreenUtil.dp2px(10.0F));
         }
      } else if (this.floatService.active && event.getRawX() < (float)(ScreenUtil.getScreenWidth() / 2)) {
         this.floatService.active = false;
         view = this.floatService.floatView;
         if (view != null) {
            view.setPadding(ScreenUtil.dp2px(0.0F), ScreenUtil.dp2px(10.0F), ScreenUtil.dp2px(10.0F), ScreenUtil.dp2px(10.0F));
         }
      }

      return Unit.INSTANCE;
   }
}
