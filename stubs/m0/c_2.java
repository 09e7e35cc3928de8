// Stand-in for Play services' safe-parcel writer (not served here); parcel.ParcelReader reads
// what it writes. f opens a field or object and gives where its payload starts, g closes it and
// writes its length, b writes a Parcelable field, c a String field.
package m0;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    private c_2() {
    }

    public static int f(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void g(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeEmpty(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            parcel.writeInt(id);
        }
    }

    public static void b(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeEmpty(parcel, id, writeNull);
            return;
        }
        int start = f(parcel, id);
        value.writeToParcel(parcel, flags);
        g(parcel, start);
    }

    public static void c(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeEmpty(parcel, id, writeNull);
            return;
        }
        int start = f(parcel, id);
        parcel.writeString(value);
        g(parcel, start);
    }
}
