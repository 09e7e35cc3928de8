// Stand-in for the runtime-permission library (not served as a jar): the interceptor that hands a
// grant on to the callback.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    void grantedPermissionRequest(Activity activity, OnPermissionCallback callback, List<String> granted, boolean all);
}
