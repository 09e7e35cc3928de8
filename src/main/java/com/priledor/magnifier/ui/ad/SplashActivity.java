/*
 * A splash screen that loads an ad into the adContainer view once the privacy terms are accepted,
 * and otherwise opens MainActivity and finishes at once. onCreate fills AdConfig with the screen
 * size and a 3000 timeout, then calls AdLoader with an AdListener bound to this activity. The
 * resumed flag ties onResume and onPause to loadAdDelayed, so a request made while the activity is
 * not in the foreground waits for the next resume.
 */
package com.priledor.magnifier.ui.ad;

import util.Utils;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityStack;

import com.priledor.magnifier.R;
import com.priledor.magnifier.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;
import java.util.Map;

import adlistener.AdListener;

import adprovider.AdProvider;

import kotlin.text.StringsKt;

import adloader.AdLoader;

import adconfig.AdConfig;

public final class SplashActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final String TAG = "SplashActivity";
    public boolean resumed;
    public final static int defaultValue;

    public SplashActivity() {
    }

    /**
     * Caches found views by id. A lookup that finds nothing returns null and is not stored, so it
     * is tried again on the next call.
     */
    public View findViewCached(int id) {
        Map<Integer, View> viewMap = this.viewCache;
        View view = viewMap.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                viewMap.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public static final void logMessage(SplashActivity activity, String msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.addActivity(this);
        // The key does not start with "account_", so the flag is always read from the id_default
        // store.
        boolean privacyAccept = (StringsKt.startsWith("KEY_PRIVACY_IS_OK", "account_", false) ? MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE) : MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE))
                .decodeBool("KEY_PRIVACY_IS_OK", false);
        if (!privacyAccept){
            //用户未同意隐私协议
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();
            return;
        }
        Utils.prepareActivity(this);
        this.setContentView(R.layout.activity_splash);
        AdConfig.Config.adProvider = new AdProvider();
        int screenWidth = this.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // The ad height is the screen height less 100dp in pixels, so 2400 px at density 3 gives
        // 2400 - 300 = 2100.
        int screenHeight = this.getApplicationContext().getResources().getDisplayMetrics().heightPixels - (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0F, Resources.getSystem().getDisplayMetrics());
        AdConfig.Config.screenWidth = screenWidth;
        AdConfig.Config.screenHeight = screenHeight;
        AdConfig.Config.timeout = 3000;
        AdLoader adLoader = AdLoader.INSTANCE;
        adLoader.loadAd(this, "ad_splash", null, (FrameLayout) findViewCached(R.id.adContainer), new AdListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.resumed) {
            this.loadAdDelayed(0L);
        }
        this.resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances addActivity in onCreate, which also runs on the early-finish path.
        ActivityStack.removeActivity(this);
    }

    /**
     * In the foreground the task is posted on the ad container to run on the main thread after
     * delayMillis. Otherwise only the flag is set, and the next onResume posts the task with zero
     * delay.
     */
    public final void loadAdDelayed(long delayMillis) {
        // 第一次调用只记录标记，再次调用时才延迟执行
        if (!this.resumed) {
            this.resumed = true;
        } else {
            ((FrameLayout) findViewCached(R.id.adContainer)).postDelayed(new androidx.constraintlayout.helper.widget.MainThreadTask(this, 7), delayMillis);
        }

    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    static {
        defaultValue = 0;
    }
}
