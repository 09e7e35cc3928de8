/*
 * Full-screen dialog fragment that shows the text in message inside the layout inflated in
 * onCreateView. onStart stretches the window over the screen with a 0.6 dim. It turns off
 * cancelling by back and by an outside touch, so the dialog stays until code dismisses it. The
 * CancelListener, bound with 2, runs only if the dialog is cancelled from code.
 */
package com.priledor.magnifier.ui.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import dialogs.CancelListener;

public final class LoadingDialog extends DialogFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Read once in onViewCreated, so a new text must be set before the view is created to be
     * shown.
     */
    public String message = "正在连接";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2131820828);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(2131427386, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so that no views from the destroyed tree are kept.
        this._$_findViewCache.clear();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.6f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        attributes.width = -1;
        attributes.height = -1;
        attributes.windowAnimations = 2131821750;
        window.setAttributes(attributes);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnCancelListener(new CancelListener(this, 2));

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The view with this id must be a TextView, or the cast below throws.
        View messageView = view.findViewById(2131231349);
        ((TextView) messageView).setText(this.message);
    }
}
