/*
 * Result carrying a version, a status code and an optional Intent, parceled as safe-parcel fields
 * 1 to 3 and read back by SignInResponseCreator; statusCode and data are mutable, but version is
 * not.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    public final int version;
    public int statusCode;
    @Nullable
    public Intent data;

    /**
     * The default instance has version 2, status 0 and no intent, so getStatus() returns Status.RESULT_SUCCESS.
     */
    public SignInResponse() {
        this.version = 2;
        this.statusCode = 0;
        this.data = null;
    }

    @Override
    public final Status getStatus() {
        // Only code 0 maps to Status.RESULT_SUCCESS. Every other value, negative ones included, maps to
        // Status.RESULT_INTERNAL_ERROR.
        if (this.statusCode == 0) {
            return Status.RESULT_SUCCESS;
        } else {
            return Status.RESULT_INTERNAL_ERROR;
        }
    }

    /**
     * Both ints are written inline after prewritten field headers; the Intent is omitted when null
     * because writeNull is false, and SignInResponseCreator then reads it as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginVariableData(parcel, 20293);
        int value = this.version;
        // field 1, 4 bytes
        parcel.writeInt(262145);
        parcel.writeInt(value);
        value = this.statusCode;
        // field 2, 4 bytes
        parcel.writeInt(262146);
        parcel.writeInt(value);
        SafeParcelWriter.writeParcelable(parcel, 3, this.data, flags, false);
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    /**
     * SignInResponseCreator calls this; a parcel lacking field 1 or 2 arrives here with 0 for it,
     * unlike the version 2 of the no-argument default.
     */
    public SignInResponse(int version, int statusCode, @Nullable Intent data) {
        this.version = version;
        this.statusCode = statusCode;
        this.data = data;
    }
}
