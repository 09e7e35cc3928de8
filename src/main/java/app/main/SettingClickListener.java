/*
 * Handles two exit steps for a SettingFragment, chosen by the action code. Action 0 builds a
 * CommonDialog with a hidden prompt line, fixed question text at 18sp and two labeled buttons,
 * then installs a new listener with action 1 as the dialog's OK handler. Any other action shows
 * the long_click_quit_app string as a toast, calls ActivityStack.finishAllActivities and ends the
 * process.
 */
package app.main;

import app.common.AppUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.CommonDialog;
import app.util.ActivityStack;

import com.priledor.magnifier.R;
import com.priledor.magnifier.ui.main.SettingFragment;
import com.priledor.magnifier.ui.widgets.CommonButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int i) {
        this.action = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.mContext;
                // A never-assigned mContext throws UninitializedPropertyAccessException here
                // instead of building a dialog; the throw null is never reached.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonDialog dialog = new CommonDialog(context);
                ((TextView) dialog.findViewById(R.id.promptTv)).setText("");
                ((TextView) dialog.findViewById(R.id.promptTv)).setVisibility(View.GONE);
                ((TextView) dialog.findViewById(R.id.contentTv)).setText("确定是否退出APP");
                ((TextView) dialog.findViewById(R.id.contentTv)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                ((CommonButtonView) dialog.findViewById(R.id.cancelView)).setText("取消");
                ((CommonButtonView) dialog.findViewById(R.id.okView)).setText("退出");
                // The OK button reuses this class with action 1, so confirming runs the default
                // branch below; no cancel handler is set here.
                dialog.okClickListener = new SettingClickListener(this$0, 1);
                dialog.show();
                break;
            default:
                SettingFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Context context2 = this$02.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String string = context2.getString(R.string.long_click_quit_app);
                Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.long_click_quit_app)");
                // The literal 0 is Toast.LENGTH_SHORT; the toast uses the context from
                // AppUtils.getApp, not mContext.
                Toast.makeText(AppUtils.getApp(), string, 0).show();
                ActivityStack.finishAllActivities();
                // The process ends with status 0 right after the activities are asked to finish,
                // so nothing after this call runs.
                System.exit(0);
                break;
        }
    }
}
