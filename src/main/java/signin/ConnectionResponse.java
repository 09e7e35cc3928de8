package signin;

import android.os.Parcel;
import android.os.Parcelable;

import l0.g0_2;

public final class ConnectionResponse extends m0.a_2 {
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ConnectionResponseCreator();
    public final int version;
    public final g0_2 connectionResult;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = m0.c_2.f(parcel, 20293);
        // Field ids 1 and 2 must match the cases in ConnectionResponseCreator. The header works
        // out as 4 << 16 | 1 = 262145.
        int value = this.version;
        // field 1, 4 bytes
        parcel.writeInt(262145);
        parcel.writeInt(value);
        m0.c_2.b(parcel, 2, this.connectionResult, flags, false);
        m0.c_2.g(parcel, header);
    }

    public ConnectionResponse(int version, g0_2 connectionResult) {
        this.version = version;
        this.connectionResult = connectionResult;
    }
}
