// Stand-in for the runtime-permission library (not served as a jar): the permissions it knows how
// to request, as String constants (the app reads them by reflection in check mode).
package k2;

public final class c_2 {
    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";

    private c_2() {
    }
}
