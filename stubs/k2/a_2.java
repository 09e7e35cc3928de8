// Stand-in for the runtime-permission library (not served as a jar): the interceptor that hands a
// grant on to the callback.
package k2;

import android.app.Activity;

import java.util.List;

public interface a_2 {
    void K(Activity activity, b_2 callback, List<String> granted, boolean all);
}
