/*
 * A settings screen that builds its menu in code. After styling the status bar and inflating the
 * layout, it appends five MyOneLineView rows to the menu container in this order: QQ group,
 * privacy, about, clear cache and version update. Each row is set up with a resource id, a title,
 * right-side text and a flag, and its container gets a OneLineClickListener wrapping the row's
 * action. The first three rows share SettingItemClickListener, told apart by index 0 to 2, and the
 * last two use RowActions handlers.
 */
package com.priledor.magnifier.ui.magnifier;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.FinishClickListener;
import app.ui.listeners.SettingItemClickListener;

import com.bytedance.sdk.openadsdk.R;
import com.gyf.immersionbar.ImmersionBar;
import com.priledor.magnifier.ui.widgets.MyOneLineView;
import com.priledor.magnifier.ui.widgets.OneLineClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingActivity extends FragmentActivity {
    public Context mContext;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final static int defaultValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set first, because every row is created from it and the version lookup
        // uses it.
        this.mContext = this;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true, 0.2F);
        // init applies the colour and dark-font settings made above, so it has to come after them.
        immersionBar.init();
        // The layout must be inflated before findViewCached is called, or findViewById returns
        // null.
        this.setContentView(com.priledor.magnifier.R.layout.activity_setting);
        AppCompatImageView btnBack = (AppCompatImageView)this.findViewCached(com.priledor.magnifier.R.id.btnBack);
        btnBack.setOnClickListener(new FinishClickListener(this, 0));
        LinearLayout menu = (LinearLayout)this.findViewCached(com.priledor.magnifier.R.id.menu);
        Context currentContext = this.mContext;

        MyOneLineView menuQQGroup = new MyOneLineView(currentContext);
        menuQQGroup.setup(2131165392, "用户交流QQ群", "123456789", true);
        menuQQGroup.container.setOnClickListener(new OneLineClickListener(menuQQGroup, 177, new SettingItemClickListener(this, 0)));
        menu.addView(menuQQGroup);
        // Fetching menu again returns the same cached LinearLayout, so all rows land in one
        // container in the order they are added.
        menu = (LinearLayout)this.findViewCached(com.priledor.magnifier.R.id.menu);
        currentContext = this.mContext;

        MyOneLineView menuPrivacy = new MyOneLineView(currentContext);
        menuPrivacy.setup(2131165394, "隐私与通知", "", true);
        menuPrivacy.container.setOnClickListener(new OneLineClickListener(menuPrivacy, 177, new SettingItemClickListener(this, 1)));
        menu.addView(menuPrivacy);
        menu = (LinearLayout)this.findViewCached(com.priledor.magnifier.R.id.menu);
        currentContext = this.mContext;

        MyOneLineView menuAbout = new MyOneLineView(currentContext);
        menuAbout.setup(2131165395, "关于我们", "", true);
        menuAbout.container.setOnClickListener(new OneLineClickListener(menuAbout, 177, new SettingItemClickListener(this, 2)));
        menu.addView(menuAbout);
        menu = (LinearLayout)this.findViewCached(com.priledor.magnifier.R.id.menu);
        currentContext = this.mContext;

        MyOneLineView menuClear = new MyOneLineView(currentContext);
        menuClear.setup(2131165385, "清除缓存", "", true);
        menuClear.container.setOnClickListener(new OneLineClickListener(menuClear, 109, androidx.constraintlayout.core.state.RowActions.clearCache));
        menu.addView(menuClear);
        menu = (LinearLayout)this.findViewCached(com.priledor.magnifier.R.id.menu);
        currentContext = this.mContext;

        MyOneLineView menuUpdate = new MyOneLineView(currentContext);
        // The right-hand text is "V" plus the installed versionName, so versionName 2.3.1 gives
        // V2.3.1.
        StringBuilder versionText = (new StringBuilder()).append('V');
        Context packageContext = this.mContext;
        String version;
        try {
            PackageManager packageManager = packageContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageContext.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = "100.1.0";
        }

        menuUpdate.setup(2131165404, "版本更新", versionText.append(version).toString(), true);
        menuUpdate.container.setOnClickListener(new OneLineClickListener(menuUpdate, 109, androidx.constraintlayout.core.state.RowActions.checkUpdate));
        menu.addView(menuUpdate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A cache hit skips findViewById. A lookup that finds nothing returns null and is not cached,
     * so it is retried the next time.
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

    static {
        defaultValue = 0;
    }
}
