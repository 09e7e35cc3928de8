/*
 * Stateless singleton filling a registration's onClose slot. It casts its argument to View, throws
 * if that is null, and otherwise only returns Unit.
 */
package magnifier.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewCloseHandler extends Lambda implements Function1 {
   public static final ViewCloseHandler INSTANCE = new ViewCloseHandler();

   public ViewCloseHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      return Unit.INSTANCE;
   }
}
