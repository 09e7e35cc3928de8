package signin;

import android.os.Parcel;
import android.os.Parcelable;

import l0.i0_2;

public final class AuthResultResponseCreator implements Parcelable.Creator<AuthResultResponse> {
    @Override
    public final AuthResultResponse createFromParcel(Parcel parcel) {
        int end = m0.b_2.p(parcel);
        // Fields that are absent leave version 0 and a null account and credential.
        int version = 0;
        i0.a_2 account = null;
        i0_2 credential = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    version = m0.b_2.k(parcel, header);
                    break;
                case 2:
                    account = m0.b_2.c(parcel, header, i0.a_2.CREATOR);
                    break;
                case 3:
                    credential = m0.b_2.c(parcel, header, i0_2.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected.
                    m0.b_2.o(parcel, header);
            }
        }

        m0.b_2.g(parcel, end);
        return new AuthResultResponse(version, account, credential);
    }

    @Override
    public final AuthResultResponse[] newArray(int size) {
        return new AuthResultResponse[size];
    }
}
