// Stand-in for Play services' sign-in client callbacks (not served here): results arrive on the
// handler and are kept as the last result.
package k0;

import android.os.Handler;

import signin.AuthResultResponse;
import signin.SignInCallbacks;

public class SignInClientCallbacks extends SignInCallbacks {
    public final Handler handler;
    public AuthResultResponse result;

    public SignInClientCallbacks(Handler handler) {
        this.handler = handler;
    }

    public void onAuthResult(AuthResultResponse response) {
        this.result = response;
    }
}
