package signin;

import parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import l0.i0_2;

public final class AuthResultResponseCreator implements Parcelable.Creator<AuthResultResponse> {
    @Override
    public final AuthResultResponse createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields that are absent leave version 0 and a null account and credential.
        int version = 0;
        i0.a_2 account = null;
        i0_2 credential = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = ParcelReader.readParcelable(parcel, header, i0.a_2.CREATOR);
                    break;
                case 3:
                    credential = ParcelReader.readParcelable(parcel, header, i0_2.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.validateObjectHeader(parcel, end);
        return new AuthResultResponse(version, account, credential);
    }

    @Override
    public final AuthResultResponse[] newArray(int size) {
        return new AuthResultResponse[size];
    }
}
