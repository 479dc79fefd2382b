// Stand-in for Google Play services' ConnectionTelemetryConfiguration (play-services-basement):
// the telemetry settings a service sends with its connection info; the stand-in keeps only the
// root configuration, the part the project reads.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Only field 1 is read and written; any other field in a parcel is skipped, so the telemetry flags
 * and limits the library class also carries are lost and not written back.
 */
public class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new Parcelable.Creator<ConnectionTelemetryConfiguration>() {
        @Override
        public ConnectionTelemetryConfiguration createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            RootTelemetryConfiguration root = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (SafeParcelReader.getFieldId(header) == 1) {
                    root = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionTelemetryConfiguration(root);
        }

        @Override
        public ConnectionTelemetryConfiguration[] newArray(int size) {
            return new ConnectionTelemetryConfiguration[size];
        }
    };

    private final RootTelemetryConfiguration rootTelemetryConfiguration;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootTelemetryConfiguration) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
    }

    public RootTelemetryConfiguration getRootTelemetryConfiguration() {
        return rootTelemetryConfiguration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, rootTelemetryConfiguration, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
