// Stand-in for Play services' resolved-account credential (not served here): its result code.
package l0;

import android.os.Parcel;
import android.os.Parcelable;

public final class i0_2 extends i0.a_2 {
    public static final Parcelable.Creator<i0_2> CREATOR = new Parcelable.Creator<i0_2>() {
        @Override
        public i0_2 createFromParcel(Parcel parcel) {
            return new i0_2(readCode(parcel));
        }

        @Override
        public i0_2[] newArray(int size) {
            return new i0_2[size];
        }
    };

    public i0_2(int code) {
        super(code);
    }
}
