package app.downloader.service;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import unnamed.LogMessageSupplier3;
import kotlin.jvm.functions.Function0;

/**
 * Deferred stop action that logs the request, then stops the service.
 */
public final class StopServiceAction extends Lambda implements Function0 {
   public final DownloadNotificationService $this_stopService;
   public final int $startId;
   /** The start id, under the name the stop log reads. */
   public final int startId;

   public StopServiceAction(DownloadNotificationService $receiver, int startId) {
      super(0);
      this.$this_stopService = $receiver;
      this.$startId = startId;
      this.startId = startId;
   }

   @Override
   public Object invoke() {
      this.$this_stopService.log.logDebugIfEnabled(new LogMessageSupplier3(136, this));
      // stopSelf($startId) leaves the service running if a start request came after $startId.
      this.$this_stopService.stopSelf(this.$startId);
      return Unit.INSTANCE;
   }
}
