package ads.internal.proxy;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.base.R$drawable;
import com.google.android.gms.internal.ads.zzaag;
import com.google.android.gms.internal.ads.zzvc;
import com.google.android.gms.internal.ads.zzvk;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle3 = null;
        boolean flag6 = false;
        boolean flag8 = false;
        boolean flag18 = false;
        int intValue1 = 0;
        int intValue4 = 0;
        int intValue7 = 0;
        int intValue20 = 0;
        int intValue23 = 0;
        long longValue2 = 0L;
        int end = R$drawable.H(parcel);
        String string9 = null;
        Location location = null;
        Bundle bundle13 = null;
        Bundle bundle14 = null;
        ArrayList<String> stringList22 = null;
        zzaag nestedParcel10 = null;
        String string12 = null;
        String string16 = null;
        String string17 = null;
        ArrayList<String> stringList5 = null;
        String string21 = null;
        zzvc nestedParcel19 = null;
        ArrayList<String> stringList15 = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch(0xFFFF & header) {
                case 1: {
                    intValue1 = R$drawable.D(parcel, header);
                    break;
                }
                case 2: {
                    longValue2 = R$drawable.E(parcel, header);
                    break;
                }
                case 3: {
                    bundle3 = R$drawable.n(parcel, header);
                    break;
                }
                case 4: {
                    intValue4 = R$drawable.D(parcel, header);
                    break;
                }
                case 5: {
                    stringList5 = R$drawable.u(parcel, header);
                    break;
                }
                case 6: {
                    flag6 = R$drawable.A(parcel, header);
                    break;
                }
                case 7: {
                    intValue7 = R$drawable.D(parcel, header);
                    break;
                }
                case 8: {
                    flag8 = R$drawable.A(parcel, header);
                    break;
                }
                case 9: {
                    string9 = R$drawable.s(parcel, header);
                    break;
                }
                case 10: {
                    nestedParcel10 = R$drawable.r(parcel, header, zzaag.CREATOR);
                    break;
                }
                case 11: {
                    location = R$drawable.r(parcel, header, Location.CREATOR);
                    break;
                }
                case 12: {
                    string12 = R$drawable.s(parcel, header);
                    break;
                }
                case 13: {
                    bundle13 = R$drawable.n(parcel, header);
                    break;
                }
                case 14: {
                    bundle14 = R$drawable.n(parcel, header);
                    break;
                }
                case 15: {
                    stringList15 = R$drawable.u(parcel, header);
                    break;
                }
                case 16: {
                    string16 = R$drawable.s(parcel, header);
                    break;
                }
                case 17: {
                    string17 = R$drawable.s(parcel, header);
                    break;
                }
                case 18: {
                    flag18 = R$drawable.A(parcel, header);
                    break;
                }
                case 19: {
                    nestedParcel19 = R$drawable.r(parcel, header, zzvc.CREATOR);
                    break;
                }
                case 20: {
                    intValue20 = R$drawable.D(parcel, header);
                    break;
                }
                case 21: {
                    string21 = R$drawable.s(parcel, header);
                    break;
                }
                case 22: {
                    stringList22 = R$drawable.u(parcel, header);
                    break;
                }
                case 23: {
                    intValue23 = R$drawable.D(parcel, header);
                    break;
                }
                default: {
                    R$drawable.G(parcel, header);
                }
            }
        }
        R$drawable.x(parcel, end);
        return new zzvk(intValue1, longValue2, bundle3, intValue4, stringList5, flag6, intValue7, flag8, string9, nestedParcel10, location, string12, bundle13, bundle14, stringList15, string16, string17, flag18, nestedParcel19, intValue20, string21, stringList22, intValue23);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new zzvk[size];
    }
}
