// Stand-in for the ad SDK's load listener (the ad SDK is not rebuilt: it answers no ad).
package adloader;

public interface AdLoadListener {
    void onAdFailed(String message);
}
