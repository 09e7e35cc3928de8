// Stand-in for Play services' connection result of a sign-in connection (not served here).
package l0;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class SignInConnectionResult extends ConnectionResult {
    public static final Parcelable.Creator<SignInConnectionResult> CREATOR = new Parcelable.Creator<SignInConnectionResult>() {
        @Override
        public SignInConnectionResult createFromParcel(Parcel parcel) {
            return new SignInConnectionResult(readCode(parcel));
        }

        @Override
        public SignInConnectionResult[] newArray(int size) {
            return new SignInConnectionResult[size];
        }
    };

    public SignInConnectionResult(int code) {
        super(code);
    }
}
