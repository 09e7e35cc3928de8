// Stand-in for Play services' ConnectionResult (not served here): a result code, parcelled as a
// safe parcel with the code in field 1.
package i0;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public class a_2 extends m0.a_2 {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel parcel) {
            return new a_2(readCode(parcel));
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
    public final int code;

    public a_2(int code) {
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
        int start = m0.c_2.f(parcel, 20293);
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(code);
        m0.c_2.g(parcel, start);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeCode(parcel, code);
    }
}
