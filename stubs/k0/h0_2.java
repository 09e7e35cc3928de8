// Stand-in for Play services' posted sign-in result (not served here).
package k0;

import signin.AuthResultResponse;

public final class h0_2 implements Runnable {
    public final p0_2 callbacks;
    public final AuthResultResponse response;

    public h0_2(p0_2 callbacks, AuthResultResponse response) {
        this.callbacks = callbacks;
        this.response = response;
    }

    @Override
    public void run() {
        callbacks.d(response);
    }
}
