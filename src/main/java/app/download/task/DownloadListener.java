package app.download.task;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.ad.PrefixedTracker;
import app.downloader.data.DownloadTaskHolder;

import java.util.List;
import java.util.Map;

import unnamed.LogMessageSupplier3;
import unnamed.TaskCallbacks;

/**
 * Process-wide listener shared by all download tasks; its callbacks are static, so reassigning one
 * affects every task.
 */
public final class DownloadListener extends i3.j.a.i.n.d {
   public static m3.r.b.b<? super i3.j.a.d, m3.l> onEndCallback = TaskCallbacks.defaultEnd;
   public static m3.r.b.b<? super i3.j.a.d, m3.l> onStartCallback = TaskCallbacks.defaultStart;
   public static final PrefixedTracker logger = new PrefixedTracker("DownloadListener");
   public static final DownloadListener INSTANCE = new DownloadListener();

   @Override
   public void f(i3.j.a.d task) {
      DownloadTaskHolder binding = DownloadTaskHelper.bindInfo(task);
      // Each call resets the bound holder, so a task run again begins unstarted with status
      // "starting".
      binding.started = false;
      binding.statusText = "starting";
      onEndCallback.invoke(task);
      this.reportWatch("start", task, false);
      logger.logDebugIfEnabled(new LogMessageSupplier3(147, task));
   }

   @Override
   public void h(i3.j.a.d task, int blockIndex, int contentLength, Map<String, List<String>> responseHeaderFields) {
      logger.logDebugIfEnabled(new LogMessageSupplier3(143, task));
   }

   @Override
   public void k(i3.j.a.d task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
      logger.logDebugIfEnabled(new LogMessageSupplier3(144, task));
   }

   /**
    * Any exception is swallowed so event reporting never interrupts the listener callback.
    */
   public final void reportWatch(String type, i3.j.a.d task, boolean error) {
      try {
         FileEntity entity = DownloadTaskHelper.bindInfo(task).entity;
         String url;
         // A missing entity or website becomes "", which the blank check below skips.
         if (entity == null || (url = entity.getWebsite()) == null) {
            url = "";
         }

         // Only non-blank, valid page urls are reported
         if (!m3.w.k.k(url) && DownloadTaskHelper.validUrl(url)) {
            String host = DownloadTaskHelper.host(url);
            PrefixedTracker tracker = logger;
            PrefixedTracker.logPrefixedEvent$default(tracker, "watch", k3.a.z.a.z(new m3.e<>("type", type), new m3.e<>("host", host), new m3.e<>("url", url)), false, 4);
            // The error event suffixes host and url with the type, e.g. host "a.com" and type
            // "start" give "a.com_start".
            if (error) {
               PrefixedTracker.logPrefixedEvent$default(tracker, "watch_error", k3.a.z.a.z(new m3.e<>("type", type), new m3.e<>("host", host + "_" + type), new m3.e<>("url", url + "_" + type)), false, 4);
            }
         }
      } catch (Exception ignored) {
      }
   }
}
