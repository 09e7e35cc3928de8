// Stand-in for Play services' posted sign-in result (not served here).
package k0;

import signin.AuthResultResponse;

public final class AuthResultDelivery implements Runnable {
    public final SignInClientCallbacks callbacks;
    public final AuthResultResponse response;

    public AuthResultDelivery(SignInClientCallbacks callbacks, AuthResultResponse response) {
        this.callbacks = callbacks;
        this.response = response;
    }

    @Override
    public void run() {
        callbacks.onAuthResult(response);
    }
}
