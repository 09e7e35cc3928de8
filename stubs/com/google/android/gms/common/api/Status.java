// Stand-in for Play services' Status (not served here): a status code, parcelled as a safe parcel
// with the code in field 1. f is success (0), i an internal error (8).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status extends m0.a_2 {
    public static final Status f = new Status(0);
    public static final Status i = new Status(8);
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(i0.a_2.readCode(parcel));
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

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i0.a_2.writeCode(parcel, statusCode);
    }
}
