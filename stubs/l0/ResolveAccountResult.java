// Stand-in for Play services' resolved-account credential (not served here): its result code.
package l0;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ResolveAccountResult extends ConnectionResult {
    public static final Parcelable.Creator<ResolveAccountResult> CREATOR = new Parcelable.Creator<ResolveAccountResult>() {
        @Override
        public ResolveAccountResult createFromParcel(Parcel parcel) {
            return new ResolveAccountResult(readCode(parcel));
        }

        @Override
        public ResolveAccountResult[] newArray(int size) {
            return new ResolveAccountResult[size];
        }
    };

    public ResolveAccountResult(int code) {
        super(code);
    }
}
