package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {
    @Override
    public final SignInResponse createFromParcel(Parcel parcel) {
        // end marks the position just past this object's payload, and fields are read until it is
        // reached.
        int end = m0.b_2.p(parcel);
        int statusCode = 0;
        Intent intent = null;
        // Fields missing from the parcel keep these values: version 0, unlike the no-argument
        // constructor's 2, status 0 and no intent.
        int version = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits hold the field id
            switch ((char) header) {
                case 1:
                    version = m0.b_2.k(parcel, header);
                    break;
                case 2:
                    statusCode = m0.b_2.k(parcel, header);
                    break;
                case 3:
                    intent = m0.b_2.c(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected.
                    m0.b_2.o(parcel, header);
            }
        }

        m0.b_2.g(parcel, end);
        return new SignInResponse(version, statusCode, intent);
    }

    @Override
    public final SignInResponse[] newArray(int size) {
        return new SignInResponse[size];
    }
}
