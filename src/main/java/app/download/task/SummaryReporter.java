package app.download.task;

import app.ad.ResourceHelper;
import app.downloader.data.DownloadTaskHolder;

public final class SummaryReporter extends m3.r.c.j implements m3.r.b.a<m3.l> {
   public final DownloadTaskHolder $this_holder;
   public final m3.r.c.r $result;

   public SummaryReporter(DownloadTaskHolder $receiver, m3.r.c.r result, i3.j.a.d task, m3.r.c.t errUrls) {
      super(0);
      this.$this_holder = $receiver;
      this.$result = result;
   }

   /**
    * Sets the status text to "<first label>:<result>, <second label>:<retryCount>", e.g. "<first
    * label>:2, <second label>:1".
    */
   public final void showInfo() {
      DownloadTaskHolder holder = this.$this_holder;
      ResourceHelper helper = ResourceHelper.INSTANCE;
      holder.setStatusText(helper.getString(2131821085) + ":" + this.$result.a + ", " + helper.getString(2131821086) + ":" + this.$this_holder.retryCount);
   }

   @Override
   public Object invoke() {
      this.showInfo();
      return m3.l.a;
   }
}
