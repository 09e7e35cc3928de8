// Stand-in for Tencent Bugly's crash reporter, which is not served here: it reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    /**
     * Does nothing here, where Bugly sets up crash capture and upload.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
