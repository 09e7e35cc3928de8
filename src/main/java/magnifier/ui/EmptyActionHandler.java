/*
 * Used by CallbackRegistrar as the filler for a registration's onEmpty slot. Reusing INSTANCE
 * means nothing is allocated per registration.
 */
package magnifier.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument handler that only returns Unit.INSTANCE.
 */
public final class EmptyActionHandler extends Lambda implements Function0 {
   public static final EmptyActionHandler INSTANCE = new EmptyActionHandler();

   public EmptyActionHandler() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
