// Stand-in for Play services' Status (not served here): a status code, parcelled as a safe parcel
// with the code in field 1. f is success (0), i an internal error (8).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class Status extends m0.a_2 {
    public static final Status f = new Status(0);
    public static final Status i = new Status(8);
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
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
            return new Status(code);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = m0.c_2.f(parcel, 20293);
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(statusCode);
        m0.c_2.g(parcel, start);
    }
}
