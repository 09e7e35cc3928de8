package signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import l0.i0_2;

public final class AuthResultResponse extends m0.a_2 {
    public static final Parcelable.Creator<AuthResultResponse> CREATOR = new AuthResultResponseCreator();
    public final int version;
    public final i0.a_2 account;
    @Nullable
    public final i0_2 credential;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = m0.c_2.f(out, 20293);
        // Ids 1 to 3 must match the cases in AuthResultResponseCreator. The credential in field 3
        // may be null.
        int value = this.version;
        // field 1, 4 bytes
        out.writeInt(262145);
        out.writeInt(value);
        m0.c_2.b(out, 2, this.account, flags, false);
        m0.c_2.b(out, 3, this.credential, flags, false);
        m0.c_2.g(out, header);
    }

    public AuthResultResponse(int version, i0.a_2 account, @Nullable i0_2 credential) {
        this.version = version;
        this.account = account;
        this.credential = credential;
    }
}
