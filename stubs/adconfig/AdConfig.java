// Stand-in for the ad SDK's splash settings (the ad SDK is not rebuilt: it answers no ad).
package adconfig;

import adprovider.AdProvider;

public final class AdConfig {
    public static final class Config {
        public static AdProvider adProvider;
        public static int screenWidth;
        public static int screenHeight;
        public static int timeout;
    }
}
