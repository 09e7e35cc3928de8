package magnifier.ui;

import com.priledor.magnifier.service.FloatService;

import callback.CallbackHost;

import core.DialogStateHolder;

import function.UnaryFunction;

import runtime.LambdaBase;

import verify.Checks;

/**
 * Fills a callback registration with handlers.
 */
public final class CallbackRegistrar extends LambdaBase implements UnaryFunction {
   public final FloatService floatService;

   public CallbackRegistrar(FloatService floatService) {
      super(1);
      this.floatService = floatService;
   }

   @Override
   public Object invoke(Object arg) {
      CallbackHost.Registration registration = (CallbackHost.Registration) arg;
      Checks.checkParameter(registration, "$this$registerCallback");
      Checks.checkParameter(ViewActionHandler.INSTANCE, "action");
      registration.onAction = ViewActionHandler.INSTANCE;
      Checks.checkParameter(ViewTapHandler.INSTANCE, "action");
      registration.onTap = ViewTapHandler.INSTANCE;
      Checks.checkParameter(ViewDismissHandler.INSTANCE, "action");
      registration.onDismiss = ViewDismissHandler.INSTANCE;
      Checks.checkParameter(EmptyActionHandler.INSTANCE, "action");
      registration.onEmpty = EmptyActionHandler.INSTANCE;
      Checks.checkParameter(MotionEventHandler.INSTANCE, "action");
      registration.onMotion = MotionEventHandler.INSTANCE;
      // Built fresh per registration because it holds floatService, unlike the shared singleton
      // handlers.
      registration.onEdgeSnap = new EdgeSnapTouchHandler(this.floatService);
      Checks.checkParameter(ViewCloseHandler.INSTANCE, "action");
      registration.onClose = ViewCloseHandler.INSTANCE;
      return DialogStateHolder.instance;
   }
}
