// Stand-in for the runtime-permission library (not served as a jar): the manifest check.
package com.hjq.permissions;

import java.util.Map;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * Throws unless the manifest (name to maxSdkVersion) registers the permission for every
     * version up to minLevel.
     */
    public static void checkManifestPermission(Map<String, Integer> manifest, String permission, int minLevel) {
        Integer maxSdk = manifest.get(permission);
        if (maxSdk == null) {
            throw new IllegalStateException(permission + " is not registered in AndroidManifest.xml");
        }
        if (maxSdk < minLevel) {
            throw new IllegalArgumentException(permission + " is registered only up to SDK " + maxSdk + ", it is needed up to " + minLevel);
        }
    }
}
