// Stand-in for Google Play services' WakeLockEvent (play-services-basement): one logged acquire or
// release of a wake lock. The project's service.binding.WakeLockEventCreator reads it back from a
// parcel.
package com.google.android.gms.common.stats;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Holds one wake-lock event's fields as given and writes them as a safe parcel under field ids 1
 * to 18, in id order rather than constructor order, so eventType goes under 11 and ids 3, 7 and 9
 * are never written.
 */
public final class WakeLockEvent extends AbstractSafeParcelable {
    public final int version;
    public final long timeMillis;
    public final int eventType;
    public final String wakeLockName;
    public final int wakeLockType;
    public final List<String> callingPackages;
    public final String eventKey;
    public final long elapsedRealtime;
    public final int deviceState;
    public final String secondaryWakeLockName;
    public final String hostPackage;
    public final float beginPowerPercentage;
    public final long timeout;
    public final String codePackage;
    public final boolean acquiredWithTimeout;

    public WakeLockEvent(int version, long timeMillis, int eventType, String wakeLockName, int wakeLockType, List<String> callingPackages, String eventKey, long elapsedRealtime, int deviceState, String secondaryWakeLockName, String hostPackage, float beginPowerPercentage, long timeout, String codePackage, boolean acquiredWithTimeout) {
        this.version = version;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.callingPackages = callingPackages;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.secondaryWakeLockName = secondaryWakeLockName;
        this.hostPackage = hostPackage;
        this.beginPowerPercentage = beginPowerPercentage;
        this.timeout = timeout;
        this.codePackage = codePackage;
        this.acquiredWithTimeout = acquiredWithTimeout;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeLong(parcel, 2, timeMillis);
        SafeParcelWriter.writeString(parcel, 4, wakeLockName, false);
        SafeParcelWriter.writeInt(parcel, 5, wakeLockType);
        SafeParcelWriter.writeStringList(parcel, 6, callingPackages, false);
        SafeParcelWriter.writeLong(parcel, 8, elapsedRealtime);
        SafeParcelWriter.writeString(parcel, 10, secondaryWakeLockName, false);
        SafeParcelWriter.writeInt(parcel, 11, eventType);
        SafeParcelWriter.writeString(parcel, 12, eventKey, false);
        SafeParcelWriter.writeString(parcel, 13, hostPackage, false);
        SafeParcelWriter.writeInt(parcel, 14, deviceState);
        SafeParcelWriter.writeFloat(parcel, 15, beginPowerPercentage);
        SafeParcelWriter.writeLong(parcel, 16, timeout);
        SafeParcelWriter.writeString(parcel, 17, codePackage, false);
        SafeParcelWriter.writeBoolean(parcel, 18, acquiredWithTimeout);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
