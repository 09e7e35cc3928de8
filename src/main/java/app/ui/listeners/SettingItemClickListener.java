/*
 * Handles taps on one-line rows of the settings screen, with an integer code choosing the action.
 * Code 0 opens an external QQ link, 1 the notify screen, and anything else the about screen. Both
 * in-app screens are started from the activity's mContext and followed by the same pair of
 * transition values.
 */
package app.ui.listeners;

import app.common.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.priledor.magnifier.ui.magnifier.SettingActivity;
import com.priledor.magnifier.ui.setting.AboutActivity;
import com.priledor.magnifier.ui.setting.NotifyActivity;
import com.priledor.magnifier.ui.widgets.MyOneLineView;

import kotlin.jvm.internal.Intrinsics;

public final class SettingItemClickListener implements MyOneLineView.OneLineClickCallback {
    public final int action;
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Opens the QQ group card; fails when QQ is not installed.
                try {
                    // The mqqapi scheme only resolves to an installed QQ app; with no handler,
                    // startActivity throws ActivityNotFoundException, which the catch below
                    // absorbs.
                    Uri uri = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode");
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Tells the user to install QQ first; 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AppUtils.getApp(), "您还没有安装QQ，请先安装软件", 0).show();
                }
                return;
            case 1: {
                Context context = this.activity.mContext;
                // mContext is a Kotlin lateinit property; reading it before it is set raises
                // UninitializedPropertyAccessException naming it, instead of passing null into the
                // Intent.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                this.activity.startActivity(new Intent(context, NotifyActivity.class));
                // This must follow startActivity so the pair applies to the transition just
                // started.
                this.activity.overridePendingTransition(2130772011, 2130772010);
                return;
            }
            // Covers every action other than 0 and 1, so unexpected codes open the about screen.
            default: {
                Context context = this.activity.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                this.activity.startActivity(new Intent(context, AboutActivity.class));
                this.activity.overridePendingTransition(2130772011, 2130772010);
                return;
            }
        }
    }
}
