/*
 * Shows a full-screen dialog fragment: onCreateView inflates its layout, onStart sizes and styles
 * the window, and onViewCreated sets the status bar and wires clicks. Views looked up by id are
 * kept in viewCache, so repeated lookups skip findViewById. The cache lives only as long as one
 * view tree and is emptied in onDestroyView. Three child views each get a ClickListener bound to
 * this fragment with a different int, and a cancel goes to a CancelListener bound with 1.
 */
package com.priledor.magnifier.ui.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.bytedance.sdk.openadsdk.R;
import com.gyf.immersionbar.ImmersionBar;
import com.priledor.magnifier.ui.widgets.CommonRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import dialogs.CancelListener;
import settings.ClickListener;

public final class ShapeSettingDialog extends DialogFragment {
    /**
     * Keyed by view id and filled lazily by findCachedView; entries are valid only between
     * onCreateView and onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ShapeSettingDialog() {
    }

    /**
     * Returns the cached view for the id, or looks it up under getView() and caches it. When there
     * is no root view yet, or the id is not in the tree, it returns null without caching, so a
     * later call tries again.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run here, before the dialog is built, for the style and theme to apply.
        setStyle(0, 2131820828);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131427389, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, findCachedView would hand out views of the destroyed tree after the view
        // is recreated.
        this.viewCache.clear();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or window there is nothing to size, so the default window settings stay.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.6f;
        // Clearing the decor padding along with width and height of -1 (MATCH_PARENT) lets the
        // content reach the window edges; the 0.6 dim darkens what lies behind.
        window.getDecorView().setPadding(0, 0, 0, 0);
        attributes.width = -1;
        attributes.height = -1;
        attributes.windowAnimations = 2131821750;
        window.setAttributes(attributes);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike LoadingDialog, this dialog closes on back or an outside touch, and that cancel
        // reaches the CancelListener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.setOnCancelListener(new CancelListener(this, 1));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Gives the status bar a white colour with dark icons while this dialog is shown; init()
        // applies the chained settings, so it must come after them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();

        ((FrameLayout) findCachedView(2131230967)).setOnClickListener(new ClickListener(this, 0));
        ((CommonRelativeLayout) findCachedView(2131231374)).setOnClickListener(new ClickListener(this, 1));
        ((CommonRelativeLayout) findCachedView(2131231375)).setOnClickListener(new ClickListener(this, 2));
    }
}
