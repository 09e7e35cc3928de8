/*
 * Reads GrantedScopes from a safe-parcel object, taking the scope list from field 1 and the
 * account name from field 2, and passes any other id to skipUnknownField.
 */
package signin;

import parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class GrantedScopesCreator implements Parcelable.Creator<GrantedScopes> {
    @Override
    public final GrantedScopes createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String accountName = null;
        ArrayList<String> scopes = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    // A zero-length field 1 gives a null list, not an empty one.
                    if (size == 0) {
                        scopes = null;
                    } else {
                        scopes = parcel.createStringArrayList();
                        // Jumping to the field's start plus its size leaves the position at the
                        // field's end, however much the list read consumed.
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                case 2:
                    accountName = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.validateObjectHeader(parcel, end);
        return new GrantedScopes(scopes, accountName);
    }

    @Override
    public final GrantedScopes[] newArray(int size) {
        return new GrantedScopes[size];
    }
}
