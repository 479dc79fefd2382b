package app.downloader.service;

import android.media.MediaPlayer;

import m3.l;

import n3.a.c0;

import unnamed.LogMessageSupplier3;

@m3.o.n.a.e(
   c = "com.lanmetec.downloader.service.BasicService$onCreate$2",
   f = "BasicService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PlayerStartCoroutine extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super l>, Object> {
   public c0 scope;

   public PlayerStartCoroutine(BasicService $receiver, m3.o.d $completion) {
      super(2, $completion);
      this.service = $receiver;
   }

   @Override
   public final m3.o.d<l> create(Object value, m3.o.d<?> completion) {
      PlayerStartCoroutine coroutine = new PlayerStartCoroutine(this.service, completion);
      coroutine.scope = (c0)value;
      return (m3.o.d<l>)(m3.o.d)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PlayerStartCoroutine)(Object)this.create(value, (m3.o.d)completion)).invokeSuspend(l.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      k3.a.z.a.Z($result);
      BasicService service = this.service;
      MediaPlayer created = MediaPlayer.create(service.getApplicationContext(), 2131755010);
      // Looping keeps playback going until onDestroy pauses it.
      created.setLooping(true);
      // Stored on the service so onDestroy can reach the same player.
      service.player = created;
      service = this.service;
      MediaPlayer player = service.player;
      if (player != null) {
         String state;
         // A check on isPlaying keeps a second start from restarting a player that is already
         // running.
         if (!player.isPlaying()) {
            player.start();
            state = "start_done";
         } else {
            state = "start already";
         }

         service.log.logDebugIfEnabled(new LogMessageSupplier3(138, state));
      }

      return l.a;
   }

   public final BasicService service;
}
