// Stand-in for the ad SDK's global settings (the ad SDK is not rebuilt: it answers no ad).
package config;

import java.util.LinkedHashMap;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    /** The ad sources to ask when a request names none: this stand-in has none. */
    public LinkedHashMap<String, Integer> defaultMap() {
        return new LinkedHashMap<>();
    }
}
