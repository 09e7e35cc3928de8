/*
 * Rebuilds an AuthResultResponse from a safe-parcel object by walking its fields up to the end
 * position taken from the header, and keeps the defaults for any field that is not present.
 */
package signin;

import com.google.android.gms.common.ConnectionResult;

import l0.ResolveAccountResult;

import parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthResultResponseCreator implements Parcelable.Creator<AuthResultResponse> {
    @Override
    public final AuthResultResponse createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Missing fields stay at 0 or null, as in a parcel whose credential was omitted.
        int version = 0;
        ConnectionResult account = null;
        ResolveAccountResult credential = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field id; ids 1 to 3 match
            // AuthResultResponse.writeToParcel, and any other id goes to skipUnknownField.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    credential = ParcelReader.readParcelable(parcel, header, ResolveAccountResult.CREATOR);
                    break;
                default:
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
