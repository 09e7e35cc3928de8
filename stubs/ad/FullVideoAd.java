// Stand-in for the ad SDK's full-screen video ad. The ad SDK is not rebuilt: load answers that
// there is no ad, so display stays null and nothing is shown.
package ad;

import android.app.Activity;

import display.AdDisplay;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class FullVideoAd {
    public final WeakReference<Activity> activityRef;
    public final String alias;
    public final LinkedHashMap<String, Integer> extras;
    public final FullVideoAdListener listener;
    public AdDisplay display;

    public FullVideoAd(Activity activity, String alias, LinkedHashMap<String, Integer> extras, FullVideoAdListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.alias = alias;
        this.extras = extras;
        this.listener = listener;
    }

    public void load(LinkedHashMap<String, Integer> adIds) {
        listener.onAdFailed("no ad for " + alias);
    }
}
