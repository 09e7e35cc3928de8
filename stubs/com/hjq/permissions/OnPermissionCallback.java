// Stand-in for the runtime-permission library (not served as a jar): the result callback.
// onGranted: these permissions were granted (all: every one asked for); onDenied: these were denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
