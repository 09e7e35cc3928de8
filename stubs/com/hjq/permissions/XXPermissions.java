// Stand-in for the runtime-permission library (not served as a jar): its shared settings, the
// interceptor and check mode, both set by the caller on first use.
package com.hjq.permissions;

public final class XXPermissions {
    public static IPermissionInterceptor sInterceptor;
    public static Boolean sCheckMode;

    private XXPermissions() {
    }
}
