package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import k0.h0_2;
import k0.p0_2;

/**
 * Dispatches incoming ISignInCallbacks transactions by code. Only code 8 acts on its arguments.
 */
public abstract class SignInCallbacksStub extends v0.b_2 {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean m(int code, Parcel argB, Parcel reply, int flags) {
        // Unlisted codes return false. Handled codes get an empty reply with no exception.
        switch (code) {
            // Arguments must be read in the order the sender wrote them. These values are parsed
            // and then dropped.
            case 3:
                i0.a_2 connectionResult = (i0.a_2) v0.c_2.a(argB, i0.a_2.CREATOR);
                SignInResponse response = (SignInResponse) v0.c_2.a(argB, SignInResponse.CREATOR);
                v0.c_2.b(argB);
                break;
            // Codes 4 and 6 carry the same single Status argument.
            case 4:
            case 6:
                Status status = (Status) v0.c_2.a(argB, Status.CREATOR);
                v0.c_2.b(argB);
                break;
            case 7:
                Status accountStatus = (Status) v0.c_2.a(argB, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) v0.c_2.a(argB, GoogleSignInAccount.CREATOR);
                v0.c_2.b(argB);
                break;
            case 8:
                // Code 8 requires this object to be a p0_2, and the result is handed on by posting
                // to its c instead of being handled inline.
                AuthResultResponse authResultResponse = (AuthResultResponse) v0.c_2.a(argB, AuthResultResponse.CREATOR);
                v0.c_2.b(argB);
                ((p0_2) this).c.post(new h0_2((p0_2) this, authResultResponse));
                break;
            case 9:
                GrantedScopes grantedScopes = (GrantedScopes) v0.c_2.a(argB, GrantedScopes.CREATOR);
                v0.c_2.b(argB);
                break;
            default:
                return false;
        }

        reply.writeNoException();
        return true;
    }
}
