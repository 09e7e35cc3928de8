// Stand-in for the runtime-permission library (not served as a jar): its default interceptor,
// which hands a grant straight on to the callback.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public final class DefaultPermissionInterceptor implements IPermissionInterceptor {
    @Override
    public void grantedPermissionRequest(Activity activity, OnPermissionCallback callback, List<String> granted, boolean all) {
        callback.onGranted(granted, all);
    }
}
