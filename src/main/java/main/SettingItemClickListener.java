/*
 * One listener class serves every row of the settings tab, and each instance carries a fixed
 * action number. onClick starts the matching in-app screen with an explicit intent, or opens an
 * external target with ACTION_VIEW and a URI.
 */
package main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.priledor.magnifier.ui.magnifier.SettingActivity;
import com.priledor.magnifier.ui.main.SettingFragment;
import com.priledor.magnifier.ui.setting.FeedbackActivity;
import com.priledor.magnifier.ui.setting.ScaleSettingActivity;
import com.priledor.magnifier.ui.widgets.MyOneLineView;

/**
 * The settings tab's rows: 0 settings, 1 video course, 2 QQ group card, 3 feedback, 4 zoom factor.
 */
public final class SettingItemClickListener implements MyOneLineView.OneLineClickCallback {
    public final SettingFragment fragment;
    public final int action;

    public SettingItemClickListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The context is read from the fragment at click time rather than stored in the listener.
        Context context = fragment.mContext;
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(context, SettingActivity.class));
                return;
            case 1:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://demo.example/video/")));
                return;
            case 2:
                // When no installed app handles this link scheme, startActivity throws
                // ActivityNotFoundException. The catch turns that into a short toast asking the
                // user to install the app first.
                try {
                    Uri uri = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode");
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    Toast.makeText(context, "您还没有安装QQ，请先安装软件", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                fragment.startActivity(new Intent(context, FeedbackActivity.class));
                return;
            // Catches 4 and any other unmatched number, so an unknown action such as 7 opens the
            // zoom factor screen.
            default:
                fragment.startActivity(new Intent(context, ScaleSettingActivity.class));
        }
    }
}
