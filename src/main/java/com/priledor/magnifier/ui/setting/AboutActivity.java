/*
 * Builds the About screen by adding four MyOneLineView rows to one LinearLayout: two contact rows
 * and two rows for the user agreement and the privacy policy. Each row's container click is
 * wrapped in an OneLineClickListener that carries an integer code and an AboutItemClickListener.
 * The AboutItemClickListener indices run 0 to 3 in the same order as the rows. Every view lookup
 * goes through findCachedView.
 */
package com.priledor.magnifier.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.listeners.FinishClickListener;

import com.priledor.magnifier.ui.widgets.MyOneLineView;
import com.priledor.magnifier.ui.widgets.OneLineClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.setting.AboutItemClickListener;

public final class AboutActivity extends BaseActivity {
   public static final int FLAGS = 0;
   /**
    * Keyed by view id and filled only by findCachedView.
    */
   public Map<Integer, View> viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131427356);
      ((AppCompatImageView) this.findCachedView(2131230844)).setOnClickListener(new FinishClickListener(this, 1));
      LinearLayout container = (LinearLayout) this.findCachedView(2131231049);
      MyOneLineView item = new MyOneLineView(this.getContext());
      // setup takes an icon resource, a label, a value text and a flag. Only this first row forces
      // its left icon visible; the others leave it as setup made it.
      item.setup(2131165384, "客服QQ", "100000001", true);
      item.leftIcon.setVisibility(View.VISIBLE);
      // The code passed to OneLineClickListener is 2 here, 3 for the email row and 109 for both
      // document rows.
      item.container.setOnClickListener(new OneLineClickListener(item, 2, new AboutItemClickListener(this, 0)));
      container.addView(item);
      // The container is looked up again before each row, but the cache returns the same instance,
      // so all four rows go into one layout in insertion order.
      container = (LinearLayout) this.findCachedView(2131231049);
      item = new MyOneLineView(this.getContext());
      item.setup(2131165389, "客服邮箱", "support@mail.example", true);
      item.container.setOnClickListener(new OneLineClickListener(item, 3, new AboutItemClickListener(this, 1)));
      container.addView(item);
      container = (LinearLayout) this.findCachedView(2131231049);
      item = new MyOneLineView(this.getContext());
      item.setup(2131165382, "用户协议", "", true);
      item.container.setOnClickListener(new OneLineClickListener(item, 109, new AboutItemClickListener(this, 2)));
      container.addView(item);
      container = (LinearLayout) this.findCachedView(2131231049);
      item = new MyOneLineView(this.getContext());
      item.setup(2131165386, "隐私政策", "", true);
      item.container.setOnClickListener(new OneLineClickListener(item, 109, new AboutItemClickListener(this, 3)));
      container.addView(item);
   }

   public AboutActivity() {
      this.viewCache = new LinkedHashMap<>();
   }

   // Looks a view up by id and caches it once found
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      // A null from findViewById is not stored, so an id that is absent from the layout is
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
