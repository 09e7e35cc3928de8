/*
 * Parcelable response carrying a version, a ConnectionResult and an optional ResolveAccountResult,
 * written in the safe-parcel field layout and read back by AuthResultResponseCreator through
 * CREATOR.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import l0.ResolveAccountResult;

public final class AuthResultResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthResultResponse> CREATOR = new AuthResultResponseCreator();
    public final int version;
    public final ConnectionResult account;
    @Nullable
    public final ResolveAccountResult credential;

    /**
     * Field ids 1 to 3 must match the cases in AuthResultResponseCreator; because writeNull is
     * false, a null account or credential is left out and reads back as null.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginVariableData(out, 20293);
        int value = this.version;
        // field 1, 4 bytes
        out.writeInt(262145);
        out.writeInt(value);
        SafeParcelWriter.writeParcelable(out, 2, this.account, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, this.credential, flags, false);
        // Closes the object opened by beginVariableData and records its length.
        SafeParcelWriter.finishVariableData(out, header);
    }

    public AuthResultResponse(int version, ConnectionResult account, @Nullable ResolveAccountResult credential) {
        this.version = version;
        this.account = account;
        this.credential = credential;
    }
}
