/*
 * Listens to okdownload tasks and keeps each task's bound DownloadTaskHolder in step with them.
 * Start, progress and end each set its status text, then hand the task to onEndCallback. A
 * completed end with a stored entity runs UpdateCompleteCoroutine on the IO dispatcher, handing it
 * leftDownloading, which calls onStartCallback and refreshes the unfinished count. An error end
 * starts a ParserActionFunction whose SummaryReporter shows the server code and retry count. Page
 * visits are sent as tracker events through reportWatch, and the connection and block callbacks
 * only write debug logs.
 */
package app.download.task;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.parser.ParserStatusView;
import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import app.ad.PrefixedTracker;
import app.downloader.DownloadDelegate;
import app.downloader.data.DownloadTaskHolder;

import java.util.List;
import java.util.Map;

import unnamed.LogMessageSupplier3;
import unnamed.ParserActionFunction;
import unnamed.TaskCallbacks;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DownloadListener extends DownloadListener4WithSpeed {
   /**
    * Both callbacks are static and can be replaced. In this class, start, progress and end all go
    * through onEndCallback, while onStartCallback runs only from leftDownloading.
    */
   public static Function1<? super DownloadTask, Unit> onEndCallback = TaskCallbacks.defaultEnd;
   public static Function1<? super DownloadTask, Unit> onStartCallback = TaskCallbacks.defaultStart;
   public static final PrefixedTracker logger = new PrefixedTracker("DownloadListener");
   public static final DownloadListener INSTANCE = new DownloadListener();
   /**
    * INSTANCE and instance are the same object.
    */
   public static final DownloadListener instance = INSTANCE;

   @Override
   public void taskStart(DownloadTask task) {
      DownloadTaskHolder binding = DownloadTaskHelper.bindInfo(task);
      // A start resets the holder, setting started back to false even if the task ran before.
      binding.started = false;
      binding.statusText = "starting";
      onEndCallback.invoke(task);
      updateDownloadCount();
      // error is false here, so only the plain watch event is sent.
      this.reportWatch("start", task, false);
      logger.logDebugIfEnabled(new LogMessageSupplier3(147, task));
   }

   @Override
   public void connectEnd(DownloadTask task, int blockIndex, int contentLength, Map<String, List<String>> responseHeaderFields) {
      logger.logDebugIfEnabled(new LogMessageSupplier3(143, task));
   }

   @Override
   public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
      logger.logDebugIfEnabled(new LogMessageSupplier3(144, task));
   }

   @Override
   public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
      logger.logDebugIfEnabled(new LogMessageSupplier3(145, task));
   }

   @Override
   public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
      logger.logDebugIfEnabled(new LogMessageSupplier3(146, task));
   }

   /**
    * Refreshes the bound holder's figures and tells the list that the task changed.
    */
   @Override
   public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
      // The text is set after refreshStatus, so "running" is what the holder keeps.
      DownloadTaskHolder holder = DownloadTaskHelper.bindInfo(task).refreshStatus();
      holder.statusText = "running";
      logger.logDebugIfEnabled(new DownloadProgressLog(holder, taskSpeed, currentOffset, task));
      onEndCallback.invoke(task);
   }

   @Override
   public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
   }

   @Override
   public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
      logger.logDebugIfEnabled(new LogMessageSupplier3(140, task));
      // refreshStatus runs first, so the text set below for a cancel or failure replaces what it
      // leaves. Other causes, such as COMPLETED, FILE_BUSY and SAME_TASK_BUSY, keep the text as it
      // stands after refreshStatus.
      DownloadTaskHelper.bindInfo(task).refreshStatus();
      // The row says how the task stopped: paused by the user, or failed (a server error, no room).
      if (cause == EndCause.CANCELED) {
         DownloadTaskHelper.bindInfo(task).statusText = "paused";
      } else if (cause == EndCause.ERROR || cause == EndCause.PRE_ALLOCATE_FAILED) {
         DownloadTaskHelper.bindInfo(task).statusText = "failed";
      }
      // Called after the text is final, so the callback sees "paused" or "failed".
      onEndCallback.invoke(task);
      // A completed download is marked done, renamed, saved and moved to the finished list.
      FileEntity entity = DownloadTaskHelper.bindInfo(task).entity;
      // A completed task with no stored entity gets no follow-up here. PRE_ALLOCATE_FAILED is
      // shown as failed but does not take the retry path below.
      if (cause == EndCause.COMPLETED && entity != null) {
         // The work runs in GlobalScope on the IO dispatcher, so it is not tied to any screen's
         // lifetime; leftDownloading is handed over as its follow-up.
         BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateCompleteCoroutine(entity, () -> leftDownloading(task), null));
      } else if (cause == EndCause.ERROR) {
         // A failed link (an expired one answers 500) is looked up again on its page the first
         // time (action 6); a later failure is only shown with the server's code (action 5).
         DownloadTaskHolder holder = DownloadTaskHelper.bindInfo(task);
         Ref.IntRef code = new Ref.IntRef();
         // Only a ServerCanceledException carries a response code. For example, a 500 answer gives
         // 500, while any other exception, or none, gives 0.
         code.element = realCause instanceof ServerCanceledException ? ((ServerCanceledException) realCause).getResponseCode() : 0;
         // Post-increment: the first failure reads 0 and picks 6, leaving retryCount at 1; the
         // second reads 1 and picks 5. The count is raised before SummaryReporter is built, so it
         // always shows at least 1.
         new ParserActionFunction(holder.retryCount++ == 0 ? 6 : 5, new SummaryReporter(holder, code, task, new Ref.ObjectRef<>()), null, task, null).invoke();
      }
   }

   /**
    * Sends a watch event for the page the task's entity came from, tagged with type, host and url.
    * With error true it also sends watch_error, with the type appended to host and url, e.g. host
    * "h" and type "start" give "h_start". Any exception is swallowed, so tracking cannot break a
    * listener callback.
    */
   public final void reportWatch(String type, DownloadTask task, boolean error) {
      try {
         FileEntity entity = DownloadTaskHelper.bindInfo(task).entity;
         String url;
         // A missing entity or website becomes an empty string, which the blank test below
         // rejects.
         if (entity == null || (url = entity.getWebsite()) == null) {
            url = "";
         }

         // Only non-blank, valid page urls are reported
         if (!StringsKt.isBlank(url) && DownloadTaskHelper.validUrl(url)) {
            String host = DownloadTaskHelper.host(url);
            PrefixedTracker tracker = logger;
            PrefixedTracker.logPrefixedEvent(tracker, "watch", MapsKt.hashMapOf(new Pair<>("type", type), new Pair<>("host", host), new Pair<>("url", url)), false, 4);
            if (error) {
               PrefixedTracker.logPrefixedEvent(tracker, "watch_error", MapsKt.hashMapOf(new Pair<>("type", type), new Pair<>("host", host + "_" + type), new Pair<>("url", url + "_" + type)), false, 4);
            }
         }
      } catch (Exception ignored) {
      }
   }

   /** The task left the downloading list: the list is loaded again and the count shown. */
   private static Unit leftDownloading(DownloadTask task) {
      onStartCallback.invoke(task);
      updateDownloadCount();
      return Unit.INSTANCE;
   }

   /** Shows the number of unfinished downloads in the bottom bar, through the parser view. */
   public static void updateDownloadCount() {
      // The provider may return null; then nothing is updated.
      ParserStatusView view = DownloadDelegate.parserViewProvider.invoke();
      if (view != null) {
         view.updateDownloadCount();
      }
   }
}
