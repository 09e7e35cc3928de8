/*
 * Gives one click handler that finishes whichever of several screens created it. An integer code,
 * fixed at construction, picks the cast applied to the stored activity before finish is called.
 * The code is read again on every click.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priledor.magnifier.ui.magnifier.SettingActivity;
import com.priledor.magnifier.ui.setting.AboutActivity;
import com.priledor.magnifier.ui.setting.BaseWebViewActivity;
import com.priledor.magnifier.ui.setting.FeedbackActivity;
import com.priledor.magnifier.ui.setting.NotifyActivity;
import com.priledor.magnifier.ui.setting.QuestionActivity;
import com.priledor.magnifier.ui.setting.ScaleSettingActivity;

// Closes the host activity; action tells which activity type it is.
public final class FinishClickListener implements View.OnClickListener {
    public final int action;
    /**
     * This is stored as Object and cast only at click time, so a mismatch with action surfaces as
     * a ClassCastException on the first click, not in the constructor.
     */
    public final Object activity;

    public FinishClickListener(FragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Codes 0 to 5 map in order to the settings, about, web view, feedback, notify and
        // question screens.
        switch (this.action) {
            case 0:
                ((SettingActivity) this.activity).finish();
                return;
            case 1:
                ((AboutActivity) this.activity).finish();
                return;
            case 2:
                ((BaseWebViewActivity) this.activity).finish();
                return;
            case 3:
                ((FeedbackActivity) this.activity).finish();
                return;
            case 4:
                ((NotifyActivity) this.activity).finish();
                return;
            case 5:
                ((QuestionActivity) this.activity).finish();
                return;
            // Any other value, including negatives, is treated as the scale setting screen.
            default:
                ((ScaleSettingActivity) this.activity).finish();
                return;
        }
    }
}
