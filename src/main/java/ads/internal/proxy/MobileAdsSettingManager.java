/*
 * Declares the calls a client makes on the mobile ads service through a binder; each call can fail
 * with RemoteException when the call across processes fails. Listener arguments are binder
 * interfaces, so the service can call back into the client.
 */
package ads.internal.proxy;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaae;
import com.google.android.gms.internal.ads.zzaiz;

import java.util.List;

import vendor.google.android.gms.dynamic.ObjectWrapper;

/**
 * The settings of the mobile ads service: its initialization, the app's volume and mute state,
 * the request configuration and the debug menu.
 */
public interface MobileAdsSettingManager extends IInterface {
    void clearAppSettings() throws RemoteException;

    float getAppVolume() throws RemoteException;

    List<zzaiz> getInitializationStatuses() throws RemoteException;

    String getVersionString() throws RemoteException;

    void initialize() throws RemoteException;

    boolean isAppMuted() throws RemoteException;

    void openDebugMenu(String value, ObjectWrapper wrapper) throws RemoteException;

    /**
     * The listener crosses the process boundary as its binder, not as a copied object.
     */
    void setAdEventListener(AdEventListener listener) throws RemoteException;

    void setAppIdentifier(ObjectWrapper wrapper, String value) throws RemoteException;

    void setAppInitialized(InitializationListener listener) throws RemoteException;

    void setAppMuted(boolean muted) throws RemoteException;

    void setAppVolume(float volume) throws RemoteException;

    void setPluginName(String pluginName) throws RemoteException;

    /**
     * The configuration object is passed as it is for the service to apply.
     */
    void setRequestConfiguration(zzaae configuration) throws RemoteException;
}
