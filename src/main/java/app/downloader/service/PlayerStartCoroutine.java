/*
 * Coroutine body launched from BasicService.onCreate that creates a looping MediaPlayer for a raw
 * resource and starts it. The player is built outside the service's monitor, then stored and
 * started inside it. The destroyed flag there decides whether it is kept or released.
 */
package app.downloader.service;

import android.media.MediaPlayer;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import unnamed.LogMessageSupplier3;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.lanmetec.downloader.service.BasicService$onCreate$2",
   f = "BasicService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PlayerStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;

   public PlayerStartCoroutine(BasicService $receiver, Continuation $completion) {
      super(2, $completion);
      this.service = $receiver;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      PlayerStartCoroutine coroutine = new PlayerStartCoroutine(this.service, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PlayerStartCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      BasicService service = this.service;
      // MediaPlayer.create also prepares the player, so start needs no separate prepare. Doing
      // this before taking the lock keeps onDestroy from waiting on it.
      MediaPlayer created = MediaPlayer.create(service.getApplicationContext(), 2131755010);
      created.setLooping(true);
      // This lock pairs with onDestroy's, because both read and write destroyed and player only
      // under this monitor.
      synchronized (service) {
         // A service destroyed before the player was made never gets it.
         if (service.destroyed) {
            created.release();
            return Unit.INSTANCE;
         }
         // Stored before start, so onDestroy, waiting on this lock, finds the player and releases
         // it.
         service.player = created;
         service = this.service;
         MediaPlayer player = service.player;
         if (player != null) {
            String state;
            // Start only when not already playing; the log records start_done or start already.
            if (!player.isPlaying()) {
               player.start();
               state = "start_done";
            } else {
               state = "start already";
            }

            service.log.logDebugIfEnabled(new LogMessageSupplier3(138, state));
         }
      }

      return Unit.INSTANCE;
   }

   public final BasicService service;
}
