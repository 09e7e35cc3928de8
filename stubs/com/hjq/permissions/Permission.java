// Stand-in for the runtime-permission library (not served as a jar): the permissions it knows how
// to request, as String constants (the app reads them by reflection in check mode).
package com.hjq.permissions;

public final class Permission {
    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";

    private Permission() {
    }
}
