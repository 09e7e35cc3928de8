/*
 * Forwards TabLayout selection changes to MainActivity.updateTabState, passing true for the newly
 * selected tab and false for the tab being left. Reselecting a tab only checks that its argument
 * is non-null and does nothing else.
 */
package app.main;

import com.google.android.material.tabs.TabLayout;
import com.priledor.magnifier.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        MainActivity.updateTabState(this.activity, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        MainActivity.updateTabState(this.activity, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
