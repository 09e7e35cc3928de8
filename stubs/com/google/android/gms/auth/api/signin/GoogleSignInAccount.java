// Stand-in for Play services' signed-in account (not served here): twelve fields, parcelled as a
// safe parcel that the app's auth.signin.SignInAccountCreator reads back.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import auth.signin.SignInAccountCreator;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public final class GoogleSignInAccount extends m0.a_2 {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new SignInAccountCreator();
    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final List<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List<Scope> grantedScopes,
            String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = m0.c_2.f(parcel, 20293);
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(versionCode);
        m0.c_2.c(parcel, 2, id, false);
        m0.c_2.c(parcel, 3, idToken, false);
        m0.c_2.c(parcel, 4, email, false);
        m0.c_2.c(parcel, 5, displayName, false);
        m0.c_2.b(parcel, 6, photoUrl, flags, false);
        m0.c_2.c(parcel, 7, serverAuthCode, false);
        parcel.writeInt(8 << 16 | 8);
        parcel.writeLong(expirationTimeSecs);
        m0.c_2.c(parcel, 9, obfuscatedIdentifier, false);
        if (grantedScopes != null) {
            int list = m0.c_2.f(parcel, 10);
            parcel.writeTypedList(grantedScopes);
            m0.c_2.g(parcel, list);
        }
        m0.c_2.c(parcel, 11, givenName, false);
        m0.c_2.c(parcel, 12, familyName, false);
        m0.c_2.g(parcel, start);
    }
}
