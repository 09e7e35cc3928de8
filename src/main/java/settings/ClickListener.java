/*
 * Handles taps in the lens-shape dialog. Each listener carries one action code fixed at
 * construction. When that code names a shape, the listener saves it to the default MMKV store, and
 * it always closes the dialog afterwards.
 */
package settings;

import android.view.View;

import com.priledor.magnifier.ui.setting.ShapeSettingDialog;
import com.tencent.mmkv.MMKV;

/**
 * The shape dialog's views: 0 the space around the choices closes it, 1 picks the round lens and
 * 2 the square one, each stored under SP_KEY_MAGNIFIER_SHAPE before the dialog closes.
 */
public final class ClickListener implements View.OnClickListener {
    public final ShapeSettingDialog dialog;
    public final int action;

    public ClickListener(ShapeSettingDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != 0) {
            // Stores action minus one, so action 1 saves 0 and action 2 saves 1; action 0 skips
            // the write and only closes the dialog.
            MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).encode("SP_KEY_MAGNIFIER_SHAPE", action - 1);
        }
        dialog.dismissAllowingStateLoss();
    }
}
