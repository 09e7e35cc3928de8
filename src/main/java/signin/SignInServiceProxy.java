package signin;

import android.os.IBinder;

/**
 * Binds the remote ISignInService descriptor and declares no calls of its own.
 */
public final class SignInServiceProxy extends v0.a_2 {

    public SignInServiceProxy(IBinder impl) {
        super(impl, "com.google.android.gms.signin.internal.ISignInService", 0);
    }

}
