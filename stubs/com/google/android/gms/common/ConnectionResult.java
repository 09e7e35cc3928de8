// Stand-in for Play services' ConnectionResult (not served here): a result code, parcelled as a
// safe parcel with the code in field 1.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelReader;

public class ConnectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            return new ConnectionResult(readCode(parcel));
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    /** Reads a safe parcel whose field 1 is the code. */
    public static int readCode(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                code = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        return code;
    }

    /** Writes a safe parcel whose field 1 is the code. */
    public static void writeCode(Parcel parcel, int code) {
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(code);
        SafeParcelWriter.finishVariableData(parcel, start);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeCode(parcel, code);
    }
}
