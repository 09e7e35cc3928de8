/*
 * Handles both privacy dialog buttons. Each click dismisses the dialog first, then either runs the
 * agreement callback or finishes the host activity.
 */
package privacy;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priledor.magnifier.ui.privacy.PrivacyDialog;

/**
 * The privacy dialog's two buttons: 0 declines and leaves the app, 1 agrees and hands on to the
 * dialog's callback.
 */
public final class PrivacyDialogClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;
    public final int action;

    public PrivacyDialogClickListener(PrivacyDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The activity is read before the dismissal, so the finish below does not depend on the
        // fragment still being attached.
        FragmentActivity activity = dialog.getActivity();
        dialog.dismissAllowingStateLoss();
        // Any action other than 1, not only 0, takes the decline branch.
        if (action == 1) {
            // With no callback set, agreeing only closes the dialog.
            if (dialog.callback != null) {
                dialog.callback.invoke();
            }
        } else if (activity != null) {
            activity.finish();
        }
    }
}
