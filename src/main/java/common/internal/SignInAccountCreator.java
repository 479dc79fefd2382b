/*
 * Rebuilds a zat from a safe-parcel Parcel. It holds an int (field 1), an Account (field 2), an
 * int (field 3) and a GoogleSignInAccount (field 4).
 */
package common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int i3 = 65535 & header;
            if (i3 == 1) {
                // Field 1 goes into i2, the constructor's first argument, and field 3 into i, its
                // third. The local names do not follow field order.
                i2 = SafeParcelReader.readInt(parcel, header);
            } else if (i3 == 2) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (i3 == 3) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (i3 != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields give 0 or null; for example, a parcel with only field 2 yields zat(0,
        // account, 0, null).
        return new zat(i2, account, i, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zat[i];
    }
}
