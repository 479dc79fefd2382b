// Stand-in for Google Play services' com.google.android.gms.common.internal.zzc
// (play-services-basement 17.5): the connection info a service hands a client after init, its
// extras bundle and its telemetry configuration (the project's common.internal.GmsCallbacks reads
// both).
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Only field 1, the extras bundle, and field 4, the telemetry configuration, are read and written;
 * any other field the library class writes is skipped and not written back, and either value stays
 * null if its field is absent or has size 0.
 */
public final class zzc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;
            ConnectionTelemetryConfiguration telemetry = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        bundle = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case 4:
                        telemetry = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzc(bundle, telemetry);
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    public Bundle bundle;
    public ConnectionTelemetryConfiguration telemetryConfiguration;

    public zzc(Bundle bundle, ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.bundle = bundle;
        this.telemetryConfiguration = telemetryConfiguration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.writeParcelable(parcel, 4, telemetryConfiguration, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
