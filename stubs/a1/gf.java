// Stand-in for the runtime-permission library (not served as a jar): its default interceptor,
// which hands a grant straight on to the callback.
package a1;

import android.app.Activity;

import java.util.List;

import k2.a_2;
import k2.b_2;

public final class gf implements a_2 {
    @Override
    public void K(Activity activity, b_2 callback, List<String> granted, boolean all) {
        callback.a(granted, all);
    }
}
