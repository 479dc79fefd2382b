/*
 * Base Android service that keeps a looping MediaPlayer while it lives. onCreate launches a
 * coroutine that builds and starts the player, and onDestroy pauses and releases it. The player
 * and the destroyed flag are shared with that coroutine and are only changed while holding the
 * service's own monitor. A teardown that races the start therefore still gets the player released
 * by one side or the other.
 */
package app.downloader.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import app.ad.PrefixedTracker;

import kotlinx.coroutines.GlobalScope;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BasicService extends Service {
   public final PrefixedTracker log = new PrefixedTracker("DownloadService");
   /**
    * Assigned only under the service's monitor by the start coroutine, and cleared there by
    * onDestroy.
    */
   public MediaPlayer player;
   /** Set by onDestroy, so a player that the background start makes afterwards is let go. */
   public boolean destroyed;

   public final PrefixedTracker getLogger() {
      return this.log;
   }

   public BasicService() {
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.log.logDebugIfEnabled(LogMessage2.onCreate);
      // Starts the looping player in the background
      BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerStartCoroutine(this, null));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // This is the same lock as the start coroutine's block. Either that block sees destroyed and
      // releases its own player, or this block finds the stored player and releases it.
      synchronized (this) {
         this.destroyed = true;
         MediaPlayer player = this.player;
         if (player != null) {
            String state;
            // Pause only if it is playing; the log records which case happened.
            if (player.isPlaying()) {
               player.pause();
               state = "pause done";
            } else {
               state = "pause already";
            }

            this.log.logDebugIfEnabled(new LogMessageSupplier3(137, state));
            player.release();
            // Nulling after release keeps later code from reaching a released player.
            this.player = null;
         }
      }

      this.log.logDebugIfEnabled(LogMessage2.onDestroy);
   }

   @Override
   public IBinder onBind(Intent intent) {
      this.log.logDebugIfEnabled(LogMessage2.onBind);
      // Binding hands clients no interface; the service is meant to be started.
      return (IBinder)null;
   }
}
