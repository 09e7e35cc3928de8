// Stand-in for the runtime-permission library (not served as a jar): its shared settings, the
// interceptor (d) and check mode (e), both set by the caller on first use.
package b3;

public final class a_2 {
    public static k2.a_2 d;
    public static Boolean e;

    private a_2() {
    }
}
