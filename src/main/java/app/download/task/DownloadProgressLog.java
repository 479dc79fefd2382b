package app.download.task;

import com.lanmetec.common.DownloadTaskHelper;

import app.downloader.data.DownloadTaskHolder;

/**
 * Lazy log text of the form "download progress <statusText> ", e.g. "download progress 50% ".
 */
public final class DownloadProgressLog extends m3.r.c.j implements m3.r.b.a<String> {
   public final DownloadTaskHolder $this_holder;
   public final i3.j.a.d $task;

   public DownloadProgressLog(DownloadTaskHolder $receiver, i3.j.a.g info, long soFarBytes, i3.j.a.d task) {
      super(0);
      this.$this_holder = $receiver;
      this.$task = task;
   }

   @Override
   public Object invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append("download progress ").append(this.$this_holder.statusText).append(' ');
      DownloadTaskHelper.log(this.$task);
      return builder.append("").toString();
   }
}
