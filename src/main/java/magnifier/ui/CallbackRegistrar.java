/*
 * Kotlin lambda that fills a CallbackHost.Registration, its receiver, with handlers for the
 * action, tap, dismiss, empty, motion, edge-snap and close slots. Every slot but one gets a shared
 * singleton that only casts or null-checks its arguments and returns Unit. Only onEdgeSnap gets a
 * working handler, which is bound to the FloatService captured at construction.
 */
package magnifier.ui;

import com.priledor.magnifier.service.FloatService;

import callback.CallbackHost;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRegistrar extends Lambda implements Function1 {
   public final FloatService floatService;

   public CallbackRegistrar(FloatService floatService) {
      super(1);
      this.floatService = floatService;
   }

   @Override
   public Object invoke(Object arg) {
      CallbackHost.Registration registration = (CallbackHost.Registration) arg;
      Intrinsics.checkNotNullParameter(registration, "$this$registerCallback");
      Intrinsics.checkNotNullParameter(ViewActionHandler.INSTANCE, "action");
      registration.onAction = ViewActionHandler.INSTANCE;
      Intrinsics.checkNotNullParameter(ViewTapHandler.INSTANCE, "action");
      registration.onTap = ViewTapHandler.INSTANCE;
      Intrinsics.checkNotNullParameter(ViewDismissHandler.INSTANCE, "action");
      registration.onDismiss = ViewDismissHandler.INSTANCE;
      Intrinsics.checkNotNullParameter(EmptyActionHandler.INSTANCE, "action");
      registration.onEmpty = EmptyActionHandler.INSTANCE;
      Intrinsics.checkNotNullParameter(MotionEventHandler.INSTANCE, "action");
      registration.onMotion = MotionEventHandler.INSTANCE;
      // A new instance per registration, because it holds this service reference.
      registration.onEdgeSnap = new EdgeSnapTouchHandler(this.floatService);
      Intrinsics.checkNotNullParameter(ViewCloseHandler.INSTANCE, "action");
      registration.onClose = ViewCloseHandler.INSTANCE;
      return Unit.INSTANCE;
   }
}
