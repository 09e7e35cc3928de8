/*
 * Shows a dialog with no title, built from R.layout.dialog_common. Both buttons dismiss it, and OK
 * then calls okClickListener, which callers set after construction and may leave null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.priledor.magnifier.R;

/**
 * A prompt, a message and two buttons: cancel closes the dialog, OK closes it and runs
 * okClickListener.
 */
public final class CommonDialog extends Dialog {
    public View.OnClickListener okClickListener;

    public CommonDialog(Context context) {
        super(context);
        // Dialog requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        findViewById(R.id.cancelView).setOnClickListener(view -> dismiss());
        findViewById(R.id.okView).setOnClickListener(view -> {
            dismiss();
            if (okClickListener != null) {
                okClickListener.onClick(view);
            }
        });
    }
}
