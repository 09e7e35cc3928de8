/*
 * Shows a page in a WebView wrapper under a back button and a title, taking the URL and title from
 * the starting Intent's extras INTENT_KEY_URL and INTENT_KEY_TITLE. The extras are read through
 * Lazy values built in the constructor and first evaluated in onCreate, after the activity has its
 * Intent. onResume enables JavaScript and onPause disables it, each paired with the WebView's own
 * resume or pause. onDestroy hides and destroys the WebView before the superclass teardown.
 */
package com.priledor.magnifier.ui.setting;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.listeners.FinishClickListener;

import com.priledor.magnifier.ui.widgets.WebViewWrapper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

public final class BaseWebViewActivity extends BaseActivity {
   public static final int FLAGS = 0;
   public Map<Integer, View> viewCache;
   /**
    * Each Lazy reads its extra once, on the first getValue(), and returns the cached string after
    * that.
    */
   public final Lazy urlLazy;
   public final Lazy titleLazy;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131427357);
      ((AppCompatImageView) this.findCachedView(2131230844)).setOnClickListener(new FinishClickListener(this, 2));
      ((TextView) this.findCachedView(2131231364)).setText((String) this.titleLazy.getValue());
      String url = (String) this.urlLazy.getValue();
      WebViewWrapper wrapper = (WebViewWrapper) this.findCachedView(2131231384);
      // The URL is both stored on the wrapper and loaded, so the wrapper holds the address the
      // WebView was given. A missing URL extra arrives here as null.
      wrapper.url = url;
      wrapper.webView.loadUrl(url);
   }

   @Override
   public void onDestroy() {
      WebViewWrapper wrapper = (WebViewWrapper) this.findCachedView(2131231384);
      wrapper.webView.setVisibility(View.GONE);
      wrapper.webView.destroy();
      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      WebViewWrapper wrapper = (WebViewWrapper) this.findCachedView(2131231384);
      // JavaScript is turned off while paused and turned back on in onResume.
      wrapper.webView.getSettings().setJavaScriptEnabled(false);
      wrapper.webView.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      WebViewWrapper wrapper = (WebViewWrapper) this.findCachedView(2131231384);
      wrapper.webView.getSettings().setJavaScriptEnabled(true);
      wrapper.webView.onResume();
   }

   public BaseWebViewActivity() {
      this.viewCache = new LinkedHashMap<>();
      final class UrlExtraLambda extends Lambda implements Function0 {
         public UrlExtraLambda() {
            super(0);
         }

         @Override
         public Object invoke() {
            return BaseWebViewActivity.this.getIntent().getStringExtra("INTENT_KEY_URL");
         }
      }
      this.urlLazy = LazyKt.lazy(new UrlExtraLambda());
      final class TitleExtraLambda extends Lambda implements Function0 {
         public TitleExtraLambda() {
            super(0);
         }

         @Override
         public Object invoke() {
            String title = BaseWebViewActivity.this.getIntent().getStringExtra("INTENT_KEY_TITLE");
            // With no title extra the screen falls back to a fixed app title. The URL has no such
            // fallback.
            return title == null ? "阿珍放大镜" : title;
         }
      }
      this.titleLazy = LazyKt.lazy(new TitleExtraLambda());
   }

   // Looks a view up by id and caches it once found
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = findViewById(id);
         if (view != null) {
            cache.put(id, view);
         }
      }
      return view;
   }
}
