package app.downloader.service;

import m3.l;
import m3.r.c.j;

import unnamed.LogMessageSupplier3;

/**
 * Deferred stop action that logs the request, then stops the service.
 */
public final class StopServiceAction extends j implements m3.r.b.a<l> {
   public final DownloadNotificationService $this_stopService;
   public final int $startId;

   public StopServiceAction(DownloadNotificationService $receiver, int startId) {
      super(0);
      this.$this_stopService = $receiver;
      this.$startId = startId;
   }

   @Override
   public Object invoke() {
      this.$this_stopService.log.logDebugIfEnabled(new LogMessageSupplier3(136, this));
      // stopSelf() without an id stops the service whatever start requests came after $startId.
      this.$this_stopService.stopSelf();
      return l.a;
   }
}
