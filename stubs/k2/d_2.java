// Stand-in for the runtime-permission library (not served as a jar): the manifest check.
package k2;

import java.util.Map;

public final class d_2 {
    private d_2() {
    }

    /**
     * Throws unless the manifest (name to maxSdkVersion) registers the permission for every
     * version up to minLevel.
     */
    public static void a(Map<String, Integer> manifest, String permission, int minLevel) {
        Integer maxSdk = manifest.get(permission);
        if (maxSdk == null) {
            throw new IllegalStateException(permission + " is not registered in AndroidManifest.xml");
        }
        if (maxSdk < minLevel) {
            throw new IllegalArgumentException(permission + " is registered only up to SDK " + maxSdk + ", it is needed up to " + minLevel);
        }
    }
}
