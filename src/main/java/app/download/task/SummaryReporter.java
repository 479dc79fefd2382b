/*
 * Writes a failure summary into a task holder. The summary holds the code from the shared IntRef
 * and the holder's retry count, each after a label string from the app's resources.
 */
package app.download.task;

import app.ad.ResourceHelper;
import app.downloader.data.DownloadTaskHolder;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SummaryReporter extends Lambda<Unit> implements Function0<Unit> {
   public final DownloadTaskHolder $this_holder;
   public final Ref.IntRef $result;

   public SummaryReporter(DownloadTaskHolder $receiver, Ref.IntRef result, DownloadTask task, Ref.ObjectRef errUrls) {
      super(0);
      this.$this_holder = $receiver;
      this.$result = result;
   }

   public final void showInfo() {
      DownloadTaskHolder holder = this.$this_holder;
      ResourceHelper helper = ResourceHelper.INSTANCE;
      // Example: code 500 after a first failure gives "<label1>:500, <label2>:1". Both numbers are
      // read when this runs.
      holder.setStatusText(helper.getString(2131821085) + ":" + this.$result.element + ", " + helper.getString(2131821086) + ":" + this.$this_holder.retryCount);
   }

   @Override
   public Unit invoke() {
      this.showInfo();
      return Unit.INSTANCE;
   }
}
