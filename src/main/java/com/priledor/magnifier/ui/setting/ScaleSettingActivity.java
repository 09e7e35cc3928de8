/*
 * Lets the user pick a text size with a RaeSeekBar and previews it on a sample TextView. The
 * chosen index is stored in MMKV under SP_KEY_TEXT_SCALE_NUM. onCreate reads it with a default of
 * 1, uses it to index RaeSeekBar.textSizes for the preview size in dip, and passes it to the bar.
 * Each progress change recomputes the index, resizes the preview, writes the index back and copies
 * it to ScreenUtils.cachedNavBarHeight.
 */
package com.priledor.magnifier.ui.setting;

import kotlin.LazyKt;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.screen.ScreenUtils;
import app.ui.listeners.FinishClickListener;

import com.priledor.magnifier.ui.widgets.RaeSeekBar;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.Lazy;

public final class ScaleSettingActivity extends BaseActivity {
   public static final int FLAGS = 0;
   public Map<Integer, View> viewCache;
   /**
    * Resolved with findViewById on the first getValue(), in onCreate after setContentView. It does
    * not use viewCache.
    */
   public final Lazy seekBar;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131427363);
      // The key contains no "account_", so the default store is read. With nothing stored the
      // index is 1, which selects the second entry of textSizes.
      int scaleIndex = (StringsKt.contains("SP_KEY_TEXT_SCALE_NUM", "account_", false) ? MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
            : MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)).decodeInt("SP_KEY_TEXT_SCALE_NUM", 1);
      ((TextView) this.findCachedView(2131231361)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, RaeSeekBar.textSizes[scaleIndex]);
      ((AppCompatImageView) this.findCachedView(2131230844)).setOnClickListener(new FinishClickListener(this, 6));
      ((RaeSeekBar) this.seekBar.getValue()).setTextSize(scaleIndex);
      ((RaeSeekBar) this.seekBar.getValue()).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onStartTrackingTouch(SeekBar bar) {
         }

         @Override
         public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            int[] sizes = RaeSeekBar.textSizes;
            // The modulo keeps the index inside the table. For example, with four sizes a progress
            // of 5 gives index 1.
            int index = progress % sizes.length;
            ((TextView) ScaleSettingActivity.this.findCachedView(2131231361)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizes[index]);
            (StringsKt.contains("SP_KEY_TEXT_SCALE_NUM", "account_", false) ? MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
                  : MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)).encode("SP_KEY_TEXT_SCALE_NUM", index);
            ScreenUtils.cachedNavBarHeight = index;
         }

         @Override
         public void onStopTrackingTouch(SeekBar bar) {
         }
      });
   }

   public ScaleSettingActivity() {
      this.viewCache = new LinkedHashMap<>();
      // findViewById inside the lazy searches the content set in onCreate, so the bar must not be
      // read before setContentView.
      final class SeekBarProvider extends Lambda implements Function0 {
         public SeekBarProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            return (RaeSeekBar) ScaleSettingActivity.this.findViewById(2131231221);
         }
      }
      this.seekBar = LazyKt.lazy(new SeekBarProvider());
   }

   // Looks a view up by id and caches it once found
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      // Only non-null results are stored, so an id missing from the layout is searched for again
      // on every call.
      if (view == null) {
         view = findViewById(id);
         if (view != null) {
            cache.put(id, view);
         }
      }
      return view;
   }
}
