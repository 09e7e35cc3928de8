/*
 * Finishes the privacy dialog's host activity when the dialog is cancelled, for example by the
 * back key. onCancel acts the same for every action value.
 */
package privacy;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.priledor.magnifier.ui.privacy.PrivacyDialog;

/**
 * Cancelling the privacy dialog counts as declining: the app is left.
 */
public final class ClickListener implements DialogInterface.OnCancelListener {
    public final PrivacyDialog dialog;
    public final int action;

    public ClickListener(PrivacyDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // getActivity returns null once the fragment is detached, and the null check then skips
        // finishing.
        FragmentActivity activity = dialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
