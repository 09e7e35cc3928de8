/*
 * Shows the help screen with a back button and one question row added to the container. The row's
 * click is handled by an OneLineClickListener with code 109 and RowActions.question as its action.
 */
package com.priledor.magnifier.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.core.state.RowActions;

import app.ui.listeners.FinishClickListener;

import com.priledor.magnifier.ui.widgets.MyOneLineView;
import com.priledor.magnifier.ui.widgets.OneLineClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuestionActivity extends BaseActivity {
   public static final int FLAGS = 0;
   public Map<Integer, View> viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131427362);
      ((AppCompatImageView) this.findCachedView(2131230844)).setOnClickListener(new FinishClickListener(this, 5));
      LinearLayout container = (LinearLayout) this.findCachedView(2131231049);
      MyOneLineView item = new MyOneLineView(this.getContext());
      // Icon resource 0 is passed and the left icon is then hidden, so the row shows only its
      // label, with an empty value text.
      item.setup(0, "1、手机USB插上车机不能自动连接", "", true);
      item.leftIcon.setVisibility(View.GONE);
      item.container.setOnClickListener(new OneLineClickListener(item, 109, RowActions.question));
      container.addView(item);
   }

   public QuestionActivity() {
      this.viewCache = new LinkedHashMap<>();
   }

   // Looks a view up by id and caches it once found
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      // Only non-null views are cached, so an id missing from the layout returns null and is
      // searched for again on every call.
      if (view == null) {
         view = findViewById(id);
         if (view != null) {
            cache.put(id, view);
         }
      }
      return view;
   }
}
