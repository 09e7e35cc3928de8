/*
 * Result holding the granted scope strings and an optional account name, parceled as safe-parcel
 * fields 1 and 2 and read by GrantedScopesCreator.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class GrantedScopes extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<GrantedScopes> CREATOR = new GrantedScopesCreator();
    public final List<String> scopes;
    @Nullable
    public final String accountName;

    /**
     * Success depends only on accountName being present; the scope list plays no part, so an empty
     * list with a name still succeeds.
     */
    @Override
    public final Status getStatus() {
        return this.accountName != null ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginVariableData(parcel, 20293);
        List scopes = this.scopes;
        // A null list writes no field 1 at all; a non-null one is framed by begin and finish so
        // that the reader knows its byte length.
        if (scopes != null) {
            int listHeader = SafeParcelWriter.beginVariableData(parcel, 1);
            parcel.writeStringList(scopes);
            SafeParcelWriter.finishVariableData(parcel, listHeader);
        }

        SafeParcelWriter.writeString(parcel, 2, this.accountName, false);
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    public GrantedScopes(List<String> scopes, @Nullable String accountName) {
        this.scopes = scopes;
        this.accountName = accountName;
    }
}
