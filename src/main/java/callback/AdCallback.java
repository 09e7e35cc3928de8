/*
 * Adapts the ad listener interface to a Kotlin lambda; a failed load's message is dropped.
 */
package callback;

import ad.FullVideoAdListener;

import kotlin.jvm.functions.Function0;

/**
 * Runs onLoaded once the full-screen video ad is ready; a failed load shows nothing.
 */
public final class AdCallback implements FullVideoAdListener {
    public final Function0<?> onLoaded;

    public AdCallback(Function0<?> onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded() {
        // Runs on every onAdLoaded call, not just the first, and the lambda's return value is
        // discarded.
        onLoaded.invoke();
    }

    @Override
    public void onAdFailed(String message) {
    }
}
