/*
 * Dismisses the owning dialog fragment whenever its dialog is cancelled, and acts the same for
 * every kind value.
 */
package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * A cancelled dialog (back key or a touch outside) closes its fragment: 1 the shape dialog, 2 the
 * loading dialog.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment fragment;
    public final int kind;

    public CancelListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // dismissAllowingStateLoss still works after the activity has saved its state, where plain
        // dismiss would throw IllegalStateException.
        fragment.dismissAllowingStateLoss();
    }
}
