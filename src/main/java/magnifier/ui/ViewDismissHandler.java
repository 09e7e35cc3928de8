/*
 * Filler for a registration's onDismiss slot. A null argument fails the Kotlin parameter check and
 * a non-View fails the cast, so only a non-null View completes normally.
 */
package magnifier.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless single-argument handler; any View input returns Unit.INSTANCE.
 */
public final class ViewDismissHandler extends Lambda implements Function1 {
   public static final ViewDismissHandler INSTANCE = new ViewDismissHandler();

   public ViewDismissHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      return Unit.INSTANCE;
   }
}
