package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class SignInResponse extends m0.a_2 implements j0.i_2 {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    public final int version;
    public int statusCode;
    @Nullable
    public Intent data;

    /**
     * The default instance has version 2, status 0 and no intent, so a() returns Status.f.
     */
    public SignInResponse() {
        this.version = 2;
        this.statusCode = 0;
        this.data = null;
    }

    @Override
    public final Status a() {
        // Only code 0 maps to Status.f. Every other value, negative ones included, maps to
        // Status.i.
        if (this.statusCode == 0) {
            return Status.f;
        } else {
            return Status.i;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = m0.c_2.f(parcel, 20293);
        // A field header packs the length into the high 16 bits and the id into the low 16 bits: 4
        // << 16 | 1 = 262145.
        int value = this.version;
        // field 1, 4 bytes
        parcel.writeInt(262145);
        parcel.writeInt(value);
        value = this.statusCode;
        // field 2, 4 bytes
        parcel.writeInt(262146);
        parcel.writeInt(value);
        // Field 3 may be null. Ids 1 to 3 must match the cases in SignInResponseCreator.
        m0.c_2.b(parcel, 3, this.data, flags, false);
        m0.c_2.g(parcel, header);
    }

    public SignInResponse(int version, int statusCode, @Nullable Intent data) {
        this.version = version;
        this.statusCode = statusCode;
        this.data = data;
    }
}
