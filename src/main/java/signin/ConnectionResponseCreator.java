package signin;

import android.os.Parcel;
import android.os.Parcelable;

import l0.g0_2;

public final class ConnectionResponseCreator implements Parcelable.Creator<ConnectionResponse> {
    @Override
    public final ConnectionResponse createFromParcel(Parcel parcel) {
        int end = m0.b_2.p(parcel);
        // Fields that are absent leave version 0 and a null result.
        int version = 0;
        g0_2 connectionResult = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    version = m0.b_2.k(parcel, header);
                    break;
                case 2:
                    connectionResult = m0.b_2.c(parcel, header, g0_2.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected.
                    m0.b_2.o(parcel, header);
            }
        }

        m0.b_2.g(parcel, end);
        return new ConnectionResponse(version, connectionResult);
    }

    @Override
    public final ConnectionResponse[] newArray(int size) {
        return new ConnectionResponse[size];
    }
}
