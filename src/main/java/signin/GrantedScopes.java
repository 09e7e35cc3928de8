package signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class GrantedScopes extends m0.a_2 implements j0.i_2 {
    public static final Parcelable.Creator<GrantedScopes> CREATOR = new GrantedScopesCreator();
    public final List<String> scopes;
    @Nullable
    public final String accountName;

    @Override
    public final Status a() {
        // Success depends only on the account name being present. The scopes are never checked.
        return this.accountName != null ? Status.f : Status.i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = m0.c_2.f(parcel, 20293);
        List scopes = this.scopes;
        // A null list writes no field 1 at all, so it reads back as null.
        if (scopes != null) {
            int listHeader = m0.c_2.f(parcel, 1);
            parcel.writeStringList(scopes);
            m0.c_2.g(parcel, listHeader);
        }

        // Field ids 1 and 2 must match the cases in GrantedScopesCreator.
        m0.c_2.c(parcel, 2, this.accountName, false);
        m0.c_2.g(parcel, header);
    }

    public GrantedScopes(List<String> scopes, @Nullable String accountName) {
        this.scopes = scopes;
        this.accountName = accountName;
    }
}
