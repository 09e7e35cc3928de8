/*
 * Toggles one boolean setting in the default MMKV store on each tap and updates the subtitle of
 * the matching row on the activity. The index fixed at construction picks both the key and the
 * row.
 */
package ui.setting;

import android.view.View;

import com.priledor.magnifier.ui.setting.NotifyActivity;
import com.priledor.magnifier.ui.widgets.MyOneLineView;
import com.tencent.mmkv.MMKV;

/**
 * Flips one stored notice setting and shows it on its row: 0 personalised ads, 1 personalised
 * push, 2 messages.
 */
public final class NotifySwitchListener implements MyOneLineView.OneLineClickCallback {
    public final NotifyActivity activity;
    public final int index;

    public NotifySwitchListener(NotifyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        String key;
        MyOneLineView item;
        if (index == 0) {
            key = "setting_ad_btn";
            item = activity.getAdItem();
        } else if (index == 1) {
            key = "setting_push_btn";
            item = activity.getPushItem();
        } else {
            key = "setting_message_btn";
            item = activity.getMessageItem();
        }
        MMKV store = MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE);
        // A key never written reads as true, so the first tap stores false and shows the off
        // label; a second tap stores true again.
        boolean on = !store.decodeBool(key, true);
        store.encode(key, on);
        item.subtitleText.setText(on ? "开启" : "关闭");
    }
}
