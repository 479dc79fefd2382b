/*
 * Rebuilds a WakeLockEvent from a SafeParcel-encoded Parcel: the object header gives the end
 * offset, then each field header is read and dispatched by its id to the matching typed reader
 * until that end is reached. Fields that are absent keep their zero, false or null default, and
 * the collected values go to the WakeLockEvent constructor. newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package service.binding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator
{
    // Reads the parcel fields by their id; unknown ids are skipped
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends; the
        // loop stops there rather than at the end of the parcel, which can hold more data after
        // this object.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        long longField2 = 0L;
        long longField8 = 0L;
        long longField16 = 0L;
        String stringField4 = null;
        ArrayList<String> listField6 = null;
        String stringField12 = null;
        String stringField10 = null;
        String stringField13 = null;
        String stringField17 = null;
        int intField1 = 0;
        int intField11 = 0;
        int intField5 = 0;
        int intField14 = 0;
        float floatField15 = 0.0f;
        boolean booleanField18 = false;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits carry the field id, e.g. a header whose low half is 0x000F
            // selects the float reader; the whole header is still passed to each reader.
            switch (header & 0xFFFF) {
                case 1: {
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    longField2 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 6: {
                    listField6 = SafeParcelReader.createStringList(parcel, header);
                    continue;
                }
                case 8: {
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 10: {
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 11: {
                    intField11 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 12: {
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 13: {
                    stringField13 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 14: {
                    intField14 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 15: {
                    floatField15 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 16: {
                    longField16 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 17: {
                    stringField17 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 18: {
                    booleanField18 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Checks that the last field ended exactly at the recorded end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order is not the id order: id 11 comes third and id 12 seventh, so
        // reordering these arguments silently swaps fields.
        return new WakeLockEvent(intField1, longField2, intField11, stringField4, intField5, listField6, stringField12, longField8, intField14, stringField10, stringField13, floatField15, longField16, stringField17, booleanField18);
    }

    /**
     * The returned array has n null slots for the caller to fill.
     */
    @Override
    public final Object[] newArray(final int n) {
        return new WakeLockEvent[n];
    }
}
