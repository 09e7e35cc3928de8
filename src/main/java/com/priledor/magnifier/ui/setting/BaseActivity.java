/*
 * Common base for the setting screens. onCreate gives a white status bar with dark icons,
 * registers the activity with ActivityStack and stores it as mContext. onDestroy unregisters it,
 * which keeps the stack in step with live activities.
 */
package com.priledor.magnifier.ui.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityStack;

import com.bytedance.sdk.openadsdk.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.LinkedHashMap;

public class BaseActivity extends AppCompatActivity {
   public Context mContext;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ImmersionBar bar = ImmersionBar.with(this);
      bar.statusBarColor(R.color.white);
      bar.statusBarDarkFont(true, 0.2F);
      bar.init();
      ActivityStack.addActivity(this);
      // mContext is set only here, so getContext() returns null until onCreate has run.
      this.mContext = this;
   }

   public final Context getContext() {
      return this.mContext;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ActivityStack.removeActivity(this);
   }

   @Override
   public void finish() {
      super.finish();
      // The custom exit transition is applied right after super.finish(), the point at which an
      // overriding animation takes effect.
      this.overridePendingTransition(2130772009, 2130772012);
   }

   public BaseActivity() {
      new LinkedHashMap<>();
   }
}
