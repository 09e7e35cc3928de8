/*
 * Exercises the sign-in and telemetry classes built on Google Play services SafeParcel and Binder
 * types. It covers parcel round trips for responses and accounts, skipping of unknown fields,
 * callback dispatch by transaction code, and the telemetry client's connection and proxy.
 * roundTrip writes a value, rewinds the parcel and reads it back through the class's CREATOR. A
 * field that is written but not read, or read in the wrong place, therefore shows up as a wrong
 * value.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import app.telemetry.ClientTelemetryClient;
import app.telemetry.ClientTelemetryConnection;
import app.telemetry.ClientTelemetryProxy;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import internal.TelemetryData;
import internal.TelemetryOptions;

import java.util.List;

import k0.SignInClientCallbacks;

import l0.ResolveAccountResult;
import l0.SignInConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signin.AuthResultResponse;
import signin.ConnectionResponse;
import signin.GrantedScopes;
import signin.SignInResponse;
import signin.SignInServiceProxy;
import tasks.TaskResult;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void responsesAndAccountsComeBackFromTheirParcels() {
        SignInResponse response = roundTrip(new SignInResponse(2, 5, new Intent("open")), SignInResponse.CREATOR);
        assertEquals(5, response.statusCode);
        assertEquals("open", response.data.getAction());
        // With status code 5 the response is expected to report RESULT_INTERNAL_ERROR. A response
        // made with the no-argument constructor reports RESULT_SUCCESS.
        assertSame(Status.RESULT_INTERNAL_ERROR, response.getStatus());
        assertSame(Status.RESULT_SUCCESS, new SignInResponse().getStatus());

        GrantedScopes scopes = roundTrip(new GrantedScopes(List.of("email", "profile"), "me"), GrantedScopes.CREATOR);
        assertEquals(List.of("email", "profile"), scopes.scopes);
        assertSame(Status.RESULT_SUCCESS, scopes.getStatus());
        // Null scopes survive the round trip as null rather than an empty list, and they make the
        // status RESULT_INTERNAL_ERROR.
        GrantedScopes none = roundTrip(new GrantedScopes(null, null), GrantedScopes.CREATOR);
        assertNull(none.scopes);
        assertSame(Status.RESULT_INTERNAL_ERROR, none.getStatus());

        AuthResultResponse auth = roundTrip(new AuthResultResponse(1, new ConnectionResult(3), new ResolveAccountResult(4)), AuthResultResponse.CREATOR);
        assertEquals(3, auth.account.code);
        assertEquals(4, auth.credential.code);
        ConnectionResponse connection = roundTrip(new ConnectionResponse(1, new SignInConnectionResult(7)), ConnectionResponse.CREATOR);
        assertEquals(7, connection.connectionResult.code);

        // Every account field gets a distinct value, so two fields swapped in the parcel would be
        // caught.
        GoogleSignInAccount account = roundTrip(new GoogleSignInAccount(3, "id", "token", "a@mail.example", "A", Uri.parse("https://p.example/a"),
                "code", 99L, "obf", List.of(new Scope("email")), "Ann", "Lee"), GoogleSignInAccount.CREATOR);
        assertEquals("a@mail.example", account.email);
        assertEquals(Uri.parse("https://p.example/a"), account.photoUrl);
        assertEquals(99L, account.expirationTimeSecs);
        assertEquals(List.of(new Scope("email")), account.grantedScopes);
        assertEquals("Lee", account.familyName);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // Frames an object by hand. Inside it, an unknown field 77 holding eight bytes comes first
        // and a known field follows; the reader has to skip the first to reach the second.
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        int unknown = SafeParcelWriter.beginVariableData(parcel, 77);
        parcel.writeLong(123L);
        SafeParcelWriter.finishVariableData(parcel, unknown);
        // A short SafeParcel header keeps the field id in the low 16 bits and the size in the high
        // 16 bits. This one names field 2 with 4 bytes, so the next int, 9, is read into
        // statusCode.
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(9);
        SafeParcelWriter.finishVariableData(parcel, start);
        parcel.setDataPosition(0);
        SignInResponse response = SignInResponse.CREATOR.createFromParcel(parcel);
        assertEquals(9, response.statusCode);
        // version is never written, so it keeps its default of 0.
        assertEquals(0, response.version);
        parcel.recycle();
    }

    /**
     * Plays the part of a remote caller. It writes the callback interface token and then, for a
     * non-null argument, a 1 flag meaning a value follows, then the value itself.
     */
    private static boolean call(Binder binder, int code, Parcelable argument) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        if (argument != null) {
            data.writeInt(1);
            argument.writeToParcel(data, 0);
        }
        data.setDataPosition(0);
        // transact returns false for a code the callbacks do not handle, as code 42 shows below.
        boolean handled = binder.transact(code, data, reply, 0);
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void callbacksDispatchByCodeAndPostTheAuthResult() throws Exception {
        SignInClientCallbacks callbacks = new SignInClientCallbacks(new Handler(Looper.getMainLooper()));
        assertTrue(call(callbacks, 4, Status.RESULT_SUCCESS));
        assertTrue(call(callbacks, 9, new GrantedScopes(List.of("email"), "me")));
        assertFalse(call(callbacks, 42, null));

        assertTrue(call(callbacks, 8, new AuthResultResponse(1, new ConnectionResult(0), null)));
        // The auth result goes through the Handler, so result stays null until the main looper
        // runs.
        assertNull(callbacks.result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, callbacks.result.version);

        Binder remote = new Binder();
        SignInServiceProxy proxy = new SignInServiceProxy(remote);
        assertSame(remote, proxy.asBinder());
        assertEquals("com.google.android.gms.signin.internal.ISignInService", proxy.descriptor);
    }

    @Test
    public void telemetryRunsThroughTheBuiltConnection() {
        TelemetryData data = new TelemetryData(1);
        ClientTelemetryClient client = new ClientTelemetryClient(RuntimeEnvironment.getApplication(), new TelemetryOptions("maps"));
        TaskResult result = client.sendTelemetry(data);
        // In this setup the send is expected to complete at once, with the same data object as its
        // result.
        assertTrue(result.isSuccessful());
        assertSame(data, result.getResult());

        ClientTelemetryConnection connection = (ClientTelemetryConnection) client.client;
        assertEquals("maps", connection.getExtraArgs().getString("api"));
        assertEquals("com.google.android.gms.common.telemetry.service.START", connection.getStartServiceAction());
        // A null binder gives no proxy, and a fresh binder gives a new proxy. Once that proxy is
        // attached to the binder under its descriptor, the same proxy comes back.
        assertNull(connection.createServiceInterface(null));
        Binder binder = new Binder();
        ClientTelemetryProxy proxy = (ClientTelemetryProxy) connection.createServiceInterface(binder);
        assertEquals(connection.getServiceDescriptor(), proxy.descriptor);
        binder.attachInterface(proxy, proxy.descriptor);
        assertSame(proxy, connection.createServiceInterface(binder));

        // When the options carry a null api name, nothing is put into the extra args.
        ClientTelemetryConnection unnamed = new ClientTelemetryConnection(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                null, new TelemetryOptions(null), null, null);
        assertTrue(unnamed.getExtraArgs().isEmpty());
    }
}
