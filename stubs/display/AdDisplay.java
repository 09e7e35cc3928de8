// Stand-in for a loaded ad's display (the ad SDK is not rebuilt: no ad is ever loaded to show).
package display;

import android.app.Activity;

public interface AdDisplay {
    void show(Activity activity);
}
