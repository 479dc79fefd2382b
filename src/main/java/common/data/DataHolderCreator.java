/*
 * Decodes a DataHolder from a safe-parcel Parcel, then derives two pieces of lookup state that the
 * parcel does not carry: a column-name-to-index Bundle and a per-window row offset array. Field 1
 * holds the column names, field 2 the cursor windows, field 3 an int and field 4 a Bundle. Field
 * 1000 holds an int that becomes the constructor's first argument.
 */
package common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strArr = null;
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int i3 = 65535 & header;
            if (i3 == 1) {
                strArr = SafeParcelReader.createStringArray(parcel, header);
            } else if (i3 == 2) {
                cursorWindowArr = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (i3 == 3) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (i3 == 4) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (i3 != 1000) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i2 = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(i2, strArr, cursorWindowArr, i, bundle);
        // Map each column name to its index.
        dataHolder.columnBundle = new Bundle();
        int i4 = 0;
        while (true) {
            String[] strArr2 = dataHolder.columns;
            if (i4 >= strArr2.length) {
                break;
            }
            // Bundle keys are unique, so a repeated column name keeps the index of its last
            // occurrence.
            dataHolder.columnBundle.putInt(strArr2[i4], i4);
            i4++;
        }
        // Record the running row offset of each cursor window.
        dataHolder.windowRowOffsets = new int[dataHolder.windows.length];
        int i5 = 0;
        for (int i6 = 0; i6 < dataHolder.windows.length; i6++) {
            dataHolder.windowRowOffsets[i6] = i5;
            // This simplifies to the window's start position plus its row count; the previous
            // total cancels out. Example: window 0 starts at 0 with 100 rows, so offset[0] is 0;
            // window 1 starts at 100 with 50 rows, so offset[1] is 100 and the total becomes 150.
            i5 += dataHolder.windows[i6].getNumRows() - (i5 - dataHolder.windows[i6].getStartPosition());
        }
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
