// Stand-in for Play services' safe-parcelable base (not served here).
package m0;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
