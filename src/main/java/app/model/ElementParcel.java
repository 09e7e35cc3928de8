/*
 * Parcels one recognised element as a single string. writeToParcel writes the text and CREATOR
 * reads it back in the same order, so the two must change together if fields are added.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recognised element of a block: its text.
 */
public final class ElementParcel implements Parcelable {
    public static final Parcelable.Creator<ElementParcel> CREATOR = new Parcelable.Creator<ElementParcel>() {
        @Override
        public ElementParcel createFromParcel(Parcel parcel) {
            return new ElementParcel(parcel.readString());
        }

        @Override
        public ElementParcel[] newArray(int size) {
            return new ElementParcel[size];
        }
    };
    public final String text;

    public ElementParcel(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel's string methods write a null text and read it back as null.
        parcel.writeString(text);
    }
}
