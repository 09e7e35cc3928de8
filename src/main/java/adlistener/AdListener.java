/*
 * Handles splash ad loading for one SplashActivity; when the load fails, it asks the activity to
 * move on with a delay of zero milliseconds.
 */
package adlistener;

import adloader.AdLoadListener;

import com.priledor.magnifier.ui.ad.SplashActivity;

/**
 * Splash ad events: without an ad the splash goes straight on to the main screen.
 */
public final class AdListener implements AdLoadListener {
    public final SplashActivity activity;

    public AdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(String message) {
        activity.loadAdDelayed(0L);
    }
}
