/*
 * Carries one recognised text block across a Parcel. writeToParcel opens an outer header, writes
 * each field under its numeric id, and then closes the header so that the total length gets filled
 * in. Field ids follow the order of the constructor arguments.
 */
package app.model;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A recognised text block, parcelled as a safe parcel in the fields BlockParcelCreator reads: 1
 * text, 2 box, 3 corners, 4 language, 5 confidence, 6 angle, 7 elements.
 */
public final class BlockParcel implements Parcelable {
    public static final Parcelable.Creator<BlockParcel> CREATOR = new BlockParcelCreator();
    public final String text;
    public final Rect boundingBox;
    public final List<Point> corners;
    public final String language;
    public final float confidence;
    public final float angle;
    public final List<ElementParcel> elements;

    public BlockParcel(String text, Rect boundingBox, List<Point> corners, String language, float confidence, float angle,
            List<ElementParcel> elements) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.corners = corners;
        this.language = language;
        this.confidence = confidence;
        this.angle = angle;
        this.elements = elements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        // Passing false means a null string is left out rather than written as null.
        SafeParcelWriter.writeString(parcel, 1, text, false);
        SafeParcelWriter.writeParcelable(parcel, 2, boundingBox, flags, false);
        writeList(parcel, 3, corners);
        SafeParcelWriter.writeString(parcel, 4, language, false);
        // Floats are written by hand: first a header int holding the size (4 bytes) in the high 16
        // bits and the field id in the low 16, so id 5 gives 4 << 16 | 5 = 262149, then the value
        // itself.
        parcel.writeInt(4 << 16 | 5);
        parcel.writeFloat(confidence);
        parcel.writeInt(4 << 16 | 6);
        parcel.writeFloat(angle);
        writeList(parcel, 7, elements);
        // Closing the outer header writes back the byte length of everything written since
        // beginVariableData.
        SafeParcelWriter.finishVariableData(parcel, start);
    }

    /**
     * A null list writes nothing, not even a header, so the reader sees that field as absent. A
     * non-null list is framed by its own header and length around writeTypedList.
     */
    private static void writeList(Parcel parcel, int id, List<? extends Parcelable> list) {
        if (list != null) {
            int start = SafeParcelWriter.beginVariableData(parcel, id);
            parcel.writeTypedList(list);
            SafeParcelWriter.finishVariableData(parcel, start);
        }
    }
}
