/*
 * Shows the feedback layout and wires only its back button, to a FinishClickListener with code 3.
 */
package com.priledor.magnifier.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.listeners.FinishClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeedbackActivity extends BaseActivity {
   public static final int FLAGS = 0;
   public Map<Integer, View> viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131427358);
      // The same look-up-then-cache steps the other setting screens use through findCachedView are
      // written out inline here. A view is stored only when found.
      Map<Integer, View> cache = this.viewCache;
      View backView = cache.get(2131230844);
      if (backView == null) {
         backView = findViewById(2131230844);
         if (backView != null) {
            cache.put(2131230844, backView);
         }
      }
      ((AppCompatImageView) backView).setOnClickListener(new FinishClickListener(this, 3));
   }

   public FeedbackActivity() {
      this.viewCache = new LinkedHashMap<>();
   }
}
