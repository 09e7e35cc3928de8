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
        float confidence = 0.0f;
        int end = ParcelReader.readHeader(parcel);
        String text = null;
        Rect boundingBox = null;
        ArrayList corners = null;
        String language = null;
        float angle = 0.0f;
        ArrayList elements = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    text = ParcelReader.readString(parcel, header);
                    break;
                case '\u0002':
                    boundingBox = ParcelReader.readParcelable(parcel, header, Rect.CREATOR);
                    break;
                case '\u0003':
                    corners = ParcelReader.readTypedList(parcel, header, Point.CREATOR);
                    break;
                case '\u0004':
                    language = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    confidence = ParcelReader.readFloat(parcel, header);
                    break;
                case '\u0006':
                    angle = ParcelReader.readFloat(parcel, header);
                    break;
                case '\u0007':
                    elements = ParcelReader.readTypedList(parcel, header, ElementParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        return new BlockParcel(text, boundingBox, corners, language, confidence, angle, elements);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BlockParcel[i];
    }
}
