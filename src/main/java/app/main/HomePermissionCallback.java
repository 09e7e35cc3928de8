package app.main;

import com.hjq.permissions.OnPermissionCallback;
import com.priledor.magnifier.ui.main.HomeFragment;

import java.util.List;

/**
 * Records the result on the fragment and refreshes its state. The float service is started only
 * from onGranted, which also sets the flag to true.
 */
public final class HomePermissionCallback implements OnPermissionCallback {
    public final HomeFragment fragment;

    public HomePermissionCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        this.fragment.isFloatPermissionOk = true;
        this.fragment.refreshPermissionState();
        this.fragment.startFloatService();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        this.fragment.isFloatPermissionOk = false;
        this.fragment.refreshPermissionState();
    }
}
