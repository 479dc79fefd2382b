/*
 * Builds the debug text for a progress tick on demand. It starts from the holder's current status
 * text and passes the task to DownloadTaskHelper.log while the string is built.
 */
package app.download.task;

import com.lanmetec.common.DownloadTaskHelper;
import com.liulishuo.okdownload.SpeedCalculator;

import app.downloader.data.DownloadTaskHolder;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadProgressLog extends Lambda<String> implements Function0<String> {
   public final DownloadTaskHolder $this_holder;
   public final DownloadTask $task;

   public DownloadProgressLog(DownloadTaskHolder $receiver, SpeedCalculator info, long soFarBytes, DownloadTask task) {
      super(0);
      this.$this_holder = $receiver;
      this.$task = task;
   }

   @Override
   public String invoke() {
      StringBuilder builder = new StringBuilder();
      // statusText is read when the text is built, so it shows the holder's value at that moment,
      // not at construction.
      builder.append("download progress ").append(this.$this_holder.statusText).append(' ');
      DownloadTaskHelper.log(this.$task);
      return builder.append("").toString();
   }
}
