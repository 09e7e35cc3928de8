// Stand-in for Play services' connection callbacks (not served here).
package client;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle extras);
}
