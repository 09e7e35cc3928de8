// Stand-in for Play services' sign-in client callbacks (not served here): results arrive on the
// handler c and are kept as the last result.
package k0;

import android.os.Handler;

import signin.AuthResultResponse;
import signin.SignInCallbacks;

public class p0_2 extends SignInCallbacks {
    public final Handler c;
    public AuthResultResponse result;

    public p0_2(Handler handler) {
        this.c = handler;
    }

    public void d(AuthResultResponse response) {
        this.result = response;
    }
}
