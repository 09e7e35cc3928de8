// Stand-in for the ad SDK's full-screen video listener (the ad SDK is not rebuilt: it answers no ad).
package ad;

public interface FullVideoAdListener {
    void onAdLoaded();

    void onAdFailed(String message);
}
