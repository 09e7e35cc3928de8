/*
 * Reads a ConnectionResponse by looping over safe-parcel fields up to the end position from the
 * header, and keeps 0 and null for absent fields.
 */
package signin;

import l0.SignInConnectionResult;

import parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResponseCreator implements Parcelable.Creator<ConnectionResponse> {
    @Override
    public final ConnectionResponse createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int version = 0;
        SignInConnectionResult connectionResult = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Dispatches on the low 16 bits of the header; ids 1 and 2 mirror
            // ConnectionResponse.writeToParcel, and any other id goes to skipUnknownField.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResult = ParcelReader.readParcelable(parcel, header, SignInConnectionResult.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.validateObjectHeader(parcel, end);
        return new ConnectionResponse(version, connectionResult);
    }

    @Override
    public final ConnectionResponse[] newArray(int size) {
        return new ConnectionResponse[size];
    }
}
