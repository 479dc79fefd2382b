package common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.base.R$drawable;
import com.google.android.gms.common.internal.zat;

/**
 * Rebuilds a zat from id-tagged fields 1 to 4.
 */
public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = R$drawable.H(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int i3 = 65535 & header;
            if (i3 == 1) {
                i2 = R$drawable.D(parcel, header);
            } else if (i3 == 2) {
                account = R$drawable.r(parcel, header, Account.CREATOR);
            } else if (i3 == 3) {
                i = R$drawable.D(parcel, header);
            } else if (i3 != 4) {
                R$drawable.G(parcel, header);
            } else {
                googleSignInAccount = R$drawable.r(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        R$drawable.x(parcel, end);
        // Arguments follow field ids: field 1, the account, field 3, then the GoogleSignInAccount.
        // Absent objects stay null and absent ints stay 0.
        return new zat(i2, account, i, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zat[i];
    }
}
