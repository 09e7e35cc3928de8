package auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int validateObjectHeader = ParcelReader.readHeader(parcel);
      int field1 = 0;
      long field8 = 0;
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      Uri field6 = null;
      String field7 = null;
      String field9 = null;
      ArrayList field10 = null;
      String field11 = null;
      String field12 = null;
      while (parcel.dataPosition() < validateObjectHeader) {
         int readHeader = parcel.readInt();
         // The low 16 bits of the header hold the field id
         switch ((char) readHeader) {
            case '\u0001':
               field1 = ParcelReader.readInt(parcel, readHeader);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(parcel, readHeader);
               break;
            case '\u0003':
               field3 = ParcelReader.readString(parcel, readHeader);
               break;
            case '\u0004':
               field4 = ParcelReader.readString(parcel, readHeader);
               break;
            case '\u0005':
               field5 = ParcelReader.readString(parcel, readHeader);
               break;
            case '\u0006':
               field6 = ParcelReader.readParcelable(parcel, readHeader, Uri.CREATOR);
               break;
            case '\u0007':
               field7 = ParcelReader.readString(parcel, readHeader);
               break;
            case '\b':
               field8 = ParcelReader.readLong(parcel, readHeader);
               break;
            case '\t':
               field9 = ParcelReader.readString(parcel, readHeader);
               break;
            case '\n':
               field10 = ParcelReader.readTypedList(parcel, readHeader, Scope.CREATOR);
               break;
            case '\u000b':
               field11 = ParcelReader.readString(parcel, readHeader);
               break;
            case '\f':
               field12 = ParcelReader.readString(parcel, readHeader);
               break;
            default:
               ParcelReader.skipUnknownField(parcel, readHeader);
               break;
         }
      }
      ParcelReader.validateObjectHeader(parcel, validateObjectHeader);
      return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
   }

   @Override
   public final Object[] newArray(int size) {
      return new GoogleSignInAccount[size];
   }
}
