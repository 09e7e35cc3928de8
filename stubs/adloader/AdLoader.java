// Stand-in for the ad SDK's splash loader. The ad SDK is not rebuilt: every request answers that
// there is no ad, at once, and the container stays empty.
package adloader;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Map;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    private AdLoader() {
    }

    public void loadAd(Activity activity, String alias, Map<String, Integer> sources, FrameLayout container, AdLoadListener listener) {
        listener.onAdFailed("no ad for " + alias);
    }
}
