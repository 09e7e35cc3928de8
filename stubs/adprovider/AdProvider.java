// Stand-in for the ad SDK's ad-source provider (the ad SDK is not rebuilt: it answers no ad).
package adprovider;

public class AdProvider {
}
