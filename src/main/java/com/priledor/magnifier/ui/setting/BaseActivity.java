package com.priledor.magnifier.ui.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityStack;

import com.bytedance.sdk.openadsdk.R;
import com.gyf.immersionbar.f_2;

import java.util.LinkedHashMap;

public class BaseActivity extends AppCompatActivity {
   public Context mContext;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      f_2 bar = f_2.m(this);
      bar.j(R.color.white);
      bar.k(true, 0.2F);
      bar.e();
      // Every activity registered here is removed in onDestroy. These two calls must stay paired.
      ActivityStack.addActivity(this);
      // Set only here, so getContext() returns null before super.onCreate has run.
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
      // Called after super.finish() so it replaces the default exit animation.
      this.overridePendingTransition(2130772009, 2130772012);
   }

   public BaseActivity() {
      new LinkedHashMap<>();
   }
}
