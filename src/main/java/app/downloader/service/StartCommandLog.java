/*
 * Builds the debug text for an onStartCommand call, e.g. flags 0 and start id 3 give
 * "onStartCommand flags=0 start id=3".
 */
package app.downloader.service;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StartCommandLog extends Lambda implements Function0 {
   public final int $flags;
   public final int $startId;

   public StartCommandLog(int flags, int startId) {
      super(0);
      this.$flags = flags;
      this.$startId = startId;
   }

   @Override
   public Object invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append("onStartCommand flags=").append(this.$flags);
      builder.append(" start id=").append(this.$startId);
      return builder.toString();
   }
}
