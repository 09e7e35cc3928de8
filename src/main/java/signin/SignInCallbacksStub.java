/*
 * Binder stub for the ISignInCallbacks descriptor that decodes incoming transactions by code. Each
 * known code reads its parcelable arguments in a fixed order, passes the parcel to
 * ParcelCodecs.enforceNoDataAvail and writes a no-exception reply. Code 8 also posts the decoded
 * AuthResultResponse to a handler. Unknown codes return false without writing a reply.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import k0.AuthResultDelivery;
import k0.SignInClientCallbacks;

import v0.BinderStub;
import v0.ParcelCodecs;

public abstract class SignInCallbacksStub extends BinderStub {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel argB, Parcel reply, int flags) {
        // Arguments must be read in the order the caller wrote them: for code 3 a ConnectionResult
        // and then a SignInResponse, and for code 7 a Status and then a GoogleSignInAccount.
        switch (code) {
            case 3:
                ConnectionResult connectionResult = ParcelCodecs.createParcelable(argB, ConnectionResult.CREATOR);
                SignInResponse response = ParcelCodecs.createParcelable(argB, SignInResponse.CREATOR);
                ParcelCodecs.enforceNoDataAvail(argB);
                break;
            case 4:
            // Codes 4 and 6 share one branch, and each carries a single Status.
            case 6:
                Status status = ParcelCodecs.createParcelable(argB, Status.CREATOR);
                ParcelCodecs.enforceNoDataAvail(argB);
                break;
            case 7:
                Status accountStatus = ParcelCodecs.createParcelable(argB, Status.CREATOR);
                GoogleSignInAccount account = ParcelCodecs.createParcelable(argB, GoogleSignInAccount.CREATOR);
                ParcelCodecs.enforceNoDataAvail(argB);
                break;
            case 8:
                // Code 8 requires this object to be a SignInClientCallbacks, and the result is handed on by
                // posting to its handler instead of being handled inline.
                AuthResultResponse authResultResponse = ParcelCodecs.createParcelable(argB, AuthResultResponse.CREATOR);
                ParcelCodecs.enforceNoDataAvail(argB);
                ((SignInClientCallbacks) this).handler.post(new AuthResultDelivery((SignInClientCallbacks) this, authResultResponse));
                break;
            case 9:
                GrantedScopes grantedScopes = ParcelCodecs.createParcelable(argB, GrantedScopes.CREATOR);
                ParcelCodecs.enforceNoDataAvail(argB);
                break;
            default:
                return false;
        }

        // Only handled codes reach this point, because the default branch has already returned
        // false.
        reply.writeNoException();
        return true;
    }
}
