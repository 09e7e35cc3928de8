/*
 * Binder proxy built on BaseProxy for the ISignInService interface descriptor.
 */
package signin;

import base.BaseProxy;

import android.os.IBinder;

public final class SignInServiceProxy extends BaseProxy {

    public SignInServiceProxy(IBinder impl) {
        super(impl, "com.google.android.gms.signin.internal.ISignInService", 0);
    }

}
