// Stand-in for Play services' connection result of a sign-in connection (not served here).
package l0;

import android.os.Parcel;
import android.os.Parcelable;

public final class g0_2 extends i0.a_2 {
    public static final Parcelable.Creator<g0_2> CREATOR = new Parcelable.Creator<g0_2>() {
        @Override
        public g0_2 createFromParcel(Parcel parcel) {
            return new g0_2(readCode(parcel));
        }

        @Override
        public g0_2[] newArray(int size) {
            return new g0_2[size];
        }
    };

    public g0_2(int code) {
        super(code);
    }
}
