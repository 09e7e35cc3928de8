// Stand-in for the Umeng analytics SDK's event calls, which is not served here: it sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    /**
     * Records nothing, where Umeng queues the event for upload.
     */
    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
    }

    public static void onKillProcess(Context context) {
    }
}
