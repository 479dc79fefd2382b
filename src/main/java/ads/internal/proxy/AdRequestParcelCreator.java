/*
 * Rebuilds a zzvk from a parcel in the safe-parcel layout: an object header gives the position
 * where the fields end, and each field follows with an int header carrying its id.
 * createFromParcel loops until that end, picks the matching reader by id, and passes all 23 values
 * to the zzvk constructor in id order. Fields that never appear keep their defaults of 0, 0L,
 * false or null. Fields may arrive in any order, since each is matched by id.
 */
package ads.internal.proxy;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzaag;
import com.google.android.gms.internal.ads.zzvc;
import com.google.android.gms.internal.ads.zzvk;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // These initial values stand for fields absent from the parcel.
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
        // Returns the data position where this object's fields end; stopping there keeps the loop
        // from consuming bytes that follow the object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
        // If an id repeats, the later value overwrites the earlier one.
        while(parcel.dataPosition() < end) {
            // Each reader is given the whole header as well, because it also describes how far the
            // field extends.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch(0xFFFF & header) {
                case 1: {
                    intValue1 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    longValue2 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    bundle3 = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                case 4: {
                    intValue4 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    stringList5 = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 6: {
                    flag6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 7: {
                    intValue7 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 8: {
                    flag8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    string9 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 10: {
                    // Nested objects are decoded by their own CREATOR.
                    nestedParcel10 = SafeParcelReader.createParcelable(parcel, header, zzaag.CREATOR);
                    break;
                }
                case 11: {
                    location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                }
                case 12: {
                    string12 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 13: {
                    bundle13 = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                case 14: {
                    bundle14 = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                case 15: {
                    stringList15 = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 16: {
                    string16 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 17: {
                    string17 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 18: {
                    flag18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 19: {
                    nestedParcel19 = SafeParcelReader.createParcelable(parcel, header, zzvc.CREATOR);
                    break;
                }
                case 20: {
                    intValue20 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 21: {
                    string21 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 22: {
                    stringList22 = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 23: {
                    intValue23 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                // Ids not listed here are skipped by their encoded size, so the next read still
                // starts at a field header.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Checks that the loop finished exactly at the end position instead of accepting a field
        // that ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order matches ids 1 through 23, so a new field has to be added to both the
        // switch and this call.
        return new zzvk(intValue1, longValue2, bundle3, intValue4, stringList5, flag6, intValue7, flag8, string9, nestedParcel10, location, string12, bundle13, bundle14, stringList15, string16, string17, flag18, nestedParcel19, intValue20, string21, stringList22, intValue23);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        // Used by Parcel when reading arrays; every slot starts null.
        return new zzvk[size];
    }
}
