/*
 * Filler for a registration's onAction slot, taking a Boolean, a String and a View. Unboxing the
 * Boolean throws NullPointerException on null, while the String and View are only cast, so null
 * passes for them.
 */
package magnifier.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless three-argument handler that always returns Unit.INSTANCE.
 */
public final class ViewActionHandler extends Lambda implements Function3 {
   public static final ViewActionHandler INSTANCE = new ViewActionHandler();

   public ViewActionHandler() {
      super(3);
   }

   @Override
   public Object invoke(Object first, Object second, Object third) {
      ((Boolean) first).booleanValue();
      String text = (String) second;
      View view = (View) third;
      return Unit.INSTANCE;
   }
}
