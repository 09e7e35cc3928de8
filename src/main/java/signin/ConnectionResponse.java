/*
 * Parcelable pairing a version with a SignInConnectionResult, written as safe-parcel fields 1 and
 * 2 and read back by ConnectionResponseCreator.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import l0.SignInConnectionResult;

public final class ConnectionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ConnectionResponseCreator();
    public final int version;
    public final SignInConnectionResult connectionResult;

    /**
     * The version is written inline after a prewritten field header; a null connectionResult is
     * omitted because writeNull is false, and finishVariableData closes the object that was opened
     * first.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginVariableData(parcel, 20293);
        int value = this.version;
        // field 1, 4 bytes
        parcel.writeInt(262145);
        parcel.writeInt(value);
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    public ConnectionResponse(int version, SignInConnectionResult connectionResult) {
        this.version = version;
        this.connectionResult = connectionResult;
    }
}
