/*
 * Client-side binder stub for the remote IMobileAdsSettingManager interface named in the
 * constructor. Each method takes a fresh parcel from obtainData, writes its arguments in the order
 * the remote side reads them, and sends it under a fixed transaction code. Methods that return a
 * value use callForResult, read the reply, then recycle it. Codes, argument order and reply types
 * must match the remote implementation exactly, or the other side decodes the wrong data. Any call
 * can throw RemoteException when the binder transaction fails.
 */
package ads.internal.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaae;
import com.google.android.gms.internal.ads.zzaiz;

import vendor.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingsProxy extends BinderProxy implements MobileAdsSettingManager {
    public MobileAdsSettingsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void clearAppSettings() throws RemoteException {
        this.call(15, this.obtainData());
    }

    @Override
    public final float getAppVolume() throws RemoteException {
        // The reply parcel belongs to this method, so it is read fully before being recycled.
        Parcel parcel = this.callForResult(7, this.obtainData());
        float volume = parcel.readFloat();
        parcel.recycle();
        return volume;
    }

    @Override
    public final List<zzaiz> getInitializationStatuses() throws RemoteException {
        Parcel parcel = this.callForResult(13, this.obtainData());
        // Each element is built with zzaiz.CREATOR; the result is null if the remote side wrote a
        // null list.
        ArrayList<zzaiz> statuses = parcel.createTypedArrayList(zzaiz.CREATOR);
        parcel.recycle();
        return statuses;
    }

    @Override
    public final String getVersionString() throws RemoteException {
        Parcel parcel = this.callForResult(9, this.obtainData());
        String version = parcel.readString();
        parcel.recycle();
        return version;
    }

    @Override
    public final void initialize() throws RemoteException {
        this.call(1, this.obtainData());
    }

    @Override
    public final boolean isAppMuted() throws RemoteException {
        Parcel parcel = this.callForResult(8, this.obtainData());
        ClassLoader loader = ParcelHelper.CLASS_LOADER;
        // Booleans cross the binder as ints, so any nonzero reply means muted.
        boolean muted = parcel.readInt() != 0;
        parcel.recycle();
        return muted;
    }

    @Override
    public final void openDebugMenu(String value, ObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeString(value);
        ParcelHelper.writeInterface(parcel, wrapper);
        this.call(6, parcel);
    }

    @Override
    public final void setAdEventListener(AdEventListener listener) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, listener);
        this.call(12, parcel);
    }

    @Override
    public final void setAppIdentifier(ObjectWrapper wrapper, String value) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, wrapper);
        parcel.writeString(value);
        this.call(5, parcel);
    }

    @Override
    public final void setAppInitialized(InitializationListener listener) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, listener);
        this.call(11, parcel);
    }

    @Override
    public final void setAppMuted(boolean muted) throws RemoteException {
        Parcel parcel = this.obtainData();
        ClassLoader loader = ParcelHelper.CLASS_LOADER;
        // Written as 1 or 0, matching how isAppMuted reads the value back.
        parcel.writeInt(muted ? 1 : 0);
        this.call(4, parcel);
    }

    @Override
    public final void setAppVolume(float volume) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeFloat(volume);
        this.call(2, parcel);
    }

    @Override
    public final void setPluginName(String pluginName) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeString(pluginName);
        this.call(10, parcel);
    }

    @Override
    public final void setRequestConfiguration(zzaae configuration) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, configuration);
        this.call(14, parcel);
    }
}
