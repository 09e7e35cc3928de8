package app.main;

import com.priledor.magnifier.ui.main.HomeFragment;

import java.util.List;

/**
 * Records the result on the fragment and refreshes its state. The float service is started only
 * from a, which also sets the flag to true.
 */
public final class HomePermissionCallback implements k2.b_2 {
    public final HomeFragment fragment;

    public HomePermissionCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // k2.b_2
    public void a(List<String> list, boolean z) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.isFloatPermissionOk = true;
        homeFragment.refreshPermissionState();
        this.fragment.startFloatService();
    }

    @Override // k2.b_2
    public void b(List<String> list, boolean z) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.isFloatPermissionOk = false;
        homeFragment.refreshPermissionState();
    }
}
