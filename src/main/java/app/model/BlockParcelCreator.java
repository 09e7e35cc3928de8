package app.model;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

import java.util.ArrayList;

public final class BlockParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float f = 0.0f;
        int p = ParcelReader.readHeader(parcel);
        String str = null;
        Rect rect = null;
        ArrayList arrayList = null;
        String str2 = null;
        float f2 = 0.0f;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0002':
                    rect = ParcelReader.readParcelable(parcel, readInt, Rect.CREATOR);
                    break;
                case '\u0003':
                    arrayList = ParcelReader.readTypedList(parcel, readInt, Point.CREATOR);
                    break;
                case '\u0004':
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0005':
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                case '\u0006':
                    f2 = ParcelReader.readFloat(parcel, readInt);
                    break;
                case '\u0007':
                    arrayList2 = ParcelReader.readTypedList(parcel, readInt, ElementParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, p);
        return new BlockParcel(str, rect, arrayList, str2, f, f2, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BlockParcel[i];
    }
}
