package app.shared.download.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.shared.base.util.ResUtil;

/**
 * Whether a limited download may start now: only on a connected network.
 */
public final class DownloadGate {
   private DownloadGate() {
   }

   @SuppressWarnings("deprecation")
   public static boolean canDownload() {
      ConnectivityManager cm = (ConnectivityManager) ResUtil.INSTANCE.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
      return info != null && info.isConnected();
   }
}
