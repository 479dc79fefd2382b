package app.downloader.service;

import com.lanmetec.downloader.service.DownloadService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * The service's end-of-task callback: once the lists are reloaded, TaskEndCoroutine refreshes the
 * notification with the active count.
 */
public final class TaskEndListener implements DownloadService.TaskEndCallback {
   public final DownloadService this$0;

   public TaskEndListener(DownloadService service) {
      this.this$0 = service;
   }

   @Override
   public void onAllTasksCompleted() {
      BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskEndCoroutine(new TaskEndCoroutine2(this, null), null));
   }
}
