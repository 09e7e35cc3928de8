/*
 * Lists three on/off rows in one container: message notifications, personalised push and
 * personalised ads. Each row shows the state stored for it in MMKV. Each row is built lazily by a
 * Function0 created in the constructor, and is first built when onCreate adds it through its
 * getter. The builders call getContext(), which BaseActivity sets only in onCreate, so they must
 * not run before that. Clicks go through OneLineClickListener to a NotifySwitchListener indexed 2,
 * 1 and 0 for the message, push and ad rows.
 */
package com.priledor.magnifier.ui.setting;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.listeners.FinishClickListener;

import com.priledor.magnifier.ui.widgets.MyOneLineView;
import com.priledor.magnifier.ui.widgets.OneLineClickListener;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.Lazy;

import ui.setting.NotifySwitchListener;

public final class NotifyActivity extends BaseActivity {
   public static final int FLAGS = 0;
   public Map<Integer, View> viewCache;
   /**
    * Each getter returns the same row instance after the first call.
    */
   public final Lazy messageItem;
   public final Lazy pushItem;
   public final Lazy adItem;

   public NotifyActivity() {
      this.viewCache = new LinkedHashMap<>();
      // Keys starting with "account_" are read from the account store, others from the default one
      final class MessageItemBuilder extends Lambda implements Function0 {
         public MessageItemBuilder() {
            super(0);
         }

         @Override
         public Object invoke() {
            MyOneLineView item = new MyOneLineView(NotifyActivity.this.getContext());
            // The key contains no "account_", so the id_default store is read. A key never written
            // yields true, which shows the on label 开启; false shows the off label 关闭.
            item.setup(2131165394, "消息通知",
                  (StringsKt.contains("setting_message_btn", "account_", false) ? MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
                  : MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)).decodeBool("setting_message_btn", true) ? "开启" : "关闭",
                  true);
            // Code 109 is passed for all three rows.
            item.container.setOnClickListener(new OneLineClickListener(item, 109, new NotifySwitchListener(NotifyActivity.this, 2)));
            return item;
         }
      }
      this.messageItem = LazyKt.lazy(new MessageItemBuilder());
      final class PushItemBuilder extends Lambda implements Function0 {
         public PushItemBuilder() {
            super(0);
         }

         @Override
         public Object invoke() {
            MyOneLineView item = new MyOneLineView(NotifyActivity.this.getContext());
            // Same store choice and default of true as the message row, under its own key.
            item.setup(2131165400, "个性化推送",
                  (StringsKt.contains("setting_push_btn", "account_", false) ? MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
                  : MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)).decodeBool("setting_push_btn", true) ? "开启" : "关闭", true);
            item.container.setOnClickListener(new OneLineClickListener(item, 109, new NotifySwitchListener(NotifyActivity.this, 1)));
            return item;
         }
      }
      this.pushItem = LazyKt.lazy(new PushItemBuilder());
      final class AdItemBuilder extends Lambda implements Function0 {
         public AdItemBuilder() {
            super(0);
         }

         @Override
         public Object invoke() {
            MyOneLineView item = new MyOneLineView(NotifyActivity.this.getContext());
            item.setup(2131165399, "个性化广告展示",
                  (StringsKt.contains("setting_ad_btn", "account_", false) ? MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
                  : MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)).decodeBool("setting_ad_btn", true) ? "开启" : "关闭", true);
            item.container.setOnClickListener(new OneLineClickListener(item, 109, new NotifySwitchListener(NotifyActivity.this, 0)));
            return item;
         }
      }
      this.adItem = LazyKt.lazy(new AdItemBuilder());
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

   /**
    * These getters force the Lazy. Calling them before onCreate would run the builders while
    * getContext() is still null.
    */
   public final MyOneLineView getAdItem() {
      return (MyOneLineView) this.adItem.getValue();
   }

   public final MyOneLineView getPushItem() {
      return (MyOneLineView) this.pushItem.getValue();
   }

   public final MyOneLineView getMessageItem() {
      return (MyOneLineView) this.messageItem.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before the lookups below. The rows are then appended in message,
      // push and ad order, and that is when their builders first run.
      this.setContentView(2131427361);
      ((AppCompatImageView) this.findCachedView(2131230844)).setOnClickListener(new FinishClickListener(this, 4));
      ((LinearLayout) this.findCachedView(2131231049)).addView(this.getMessageItem());
      ((LinearLayout) this.findCachedView(2131231049)).addView(this.getPushItem());
      ((LinearLayout) this.findCachedView(2131231049)).addView(this.getAdItem());
   }
}
