package app.download.task;

import android.app.Activity;

import com.lanmetec.downloader.room.FileEntity;

import app.ad.DownloadViews;
import app.ad.PrefixedTracker;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.downloader.DownloadDelegate;
import app.downloader.sniffer.JsBridge;

import n3.a.c0;

import unnamed.DebugLogMessage;
import unnamed.FileDownloadLogMessage;
import unnamed.LogMessage2;
import unnamed.UiActionRunnable;
import unnamed.WebActions;

   /**
    * Runs once a download completes: moves the finished entity to the front of the finished list,
    * clears its registry entries and may offer the rating prompt.
    */
   @m3.o.n.a.e(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr$updateWhenCompelete$1$1", f = "FileDownloadTaskMgr.kt", l = {}, m = "invokeSuspend")
   public final class TaskUpdateCoroutine extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super m3.l>, Object> {
      public c0 p$;
      public final UpdateCompleteCoroutine this$0;
      public final m3.r.c.t $fileEntity;
      public final m3.r.c.t $downloadKey;

      public TaskUpdateCoroutine(UpdateCompleteCoroutine updateCompleteCoroutine, m3.r.c.t fileEntity, m3.r.c.t downloadKey, m3.o.d completion) {
         super(2, completion);
         this.this$0 = updateCompleteCoroutine;
         this.$fileEntity = fileEntity;
         this.$downloadKey = downloadKey;
      }

      @Override
      public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
         if (completion == null) {
            m3.r.c.i.g("completion");
            throw null;
         } else {
            // Each call builds a new instance that shares the captured references, so every run
            // gets its own scope value.
            TaskUpdateCoroutine coroutine = new TaskUpdateCoroutine(this.this$0, this.$fileEntity, this.$downloadKey, completion);
            coroutine.p$ = (c0)value;
            return (m3.o.d<m3.l>) (m3.o.d) coroutine;
         }
      }

      @Override
      public final Object invoke(Object value, Object completion) {
         // The body has no suspension point, so invoke runs it to the end and returns unit
         // straight away.
         TaskUpdateCoroutine coroutine = (TaskUpdateCoroutine) (Object) this.create(value, (m3.o.d) completion);
         m3.l unit = m3.l.a;
         coroutine.invokeSuspend(unit);
         return unit;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         k3.a.z.a.Z(result);
         // Stays 0 when there is no entity, and 0 is even, so the rating check still runs.
         m3.r.c.r finishedCount = new m3.r.c.r();
         finishedCount.a = 0;
         FileEntity entity = (FileEntity)this.$fileEntity.a;
         if (entity != null) {
            TaskManager manager = TaskManager.instance;
            // Entries are removed under both the outer filename and the entity's own filename, so
            // neither is left behind before the insert.
            int filenameIndex = TaskManager.removeByFilename(manager, (String)this.this$0.$filename.a);
            TaskManager.logger.logDebugIfEnabled(new DebugLogMessage(3, filenameIndex, this, finishedCount));
            int entityIndex = TaskManager.removeByFilename(manager, entity.getFilename());
            TaskManager.logger.logDebugIfEnabled(new FileDownloadLogMessage(0, entityIndex, entity));
            // Inserts at index 0 so the newest file comes first. The count is read after the
            // insert, so 3 existing files give 4.
            TaskManager.finishedFiles.add(0, entity);
            finishedCount.a = TaskManager.finishedFiles.size();
            this.this$0.$callback.invoke();
            manager.deleteFile(entity, WebActions.action35);
            if (!m3.w.k.k((String)this.$downloadKey.a)) {
               TaskRegistry.removeTask((String)this.$downloadKey.a);
            }
         }

         // The automatic rating prompt is only considered on an even finished count.
         if (finishedCount.a % 2 == 0) {
            if (!DownloadDelegate.started) {
               DownloadDelegate.logger.logDebugIfEnabled(LogMessage2.autoShowRateInvisible);
            } else if (!DownloadDelegate.ready) {
               // Set before anything else, so only the first even count after start reaches the
               // prompt. Later ones take the ignore branch.
               DownloadDelegate.ready = true;
               CfgApp config = AppPreferences.INSTANCE.getAppConfig();
               if (config != null) {
                  int showTimes = config.getRateAutoShowTimes();
                  // The stored count is added twice plus one, so a stored 2 becomes 5.
                  int newShowTimes = config.getRateAutoShowTimes() + 1 + showTimes;
                  m3.u.h[] properties = CfgApp.properties2;
                  config.rateAutoShowTimes.a(config, properties[12], newShowTimes);
                  PrefixedTracker.logPrefixedEvent$default(DownloadDelegate.rateLogger, "autoShow",
                        k3.a.z.a.z(new m3.e<>("rated",
                        String.valueOf(((Boolean)config.rated.b(config, properties[10])).booleanValue())),
                        new m3.e<>("showTimes", String.valueOf(config.getRateAutoShowTimes()))), false, 4);
                  // The prompt is offered only if the user has not rated and the updated count is
                  // at most 10.
                  if (!(Boolean)config.rated.b(config, properties[10]) && config.getRateAutoShowTimes() <= 10) {
                     DownloadDelegate.rateLogger.setParam("Show", "");
                     m3.r.b.a provider = DownloadDelegate.bookMarkProvider;
                     Activity activity = null;
                     JsBridge host;
                     if (provider != null) {
                        host = (JsBridge)provider.invoke();
                     } else {
                        host = null;
                     }

                     // Only an Activity host can show the prompt. Any other host, or no provider,
                     // leaves it unshown.
                     if (host instanceof Activity) {
                        activity = (Activity)host;
                     }

                     if (activity != null) {
                        try {
                           // The flag is set before posting, so the UI action is queued at most
                           // once.
                           if (!DownloadViews.initialized) {
                              DownloadViews.initialized = true;
                              m3.r.c.t activityRef = new m3.r.c.t();
                              activityRef.a = activity;
                              activity.runOnUiThread(new UiActionRunnable(10, activityRef));
                           }
                        } catch (Exception ignored) {
                           // Failures while showing the prompt are ignored.
                        }
                     }
                  }
               }
            } else {
               DownloadDelegate.logger.logDebugIfEnabled(LogMessage2.autoShowRateIgnore);
            }
         }

         // Runs whether or not an entity was present, so the path entry is always cleared.
         TaskRegistry.removeTask((String)this.this$0.$path.a);
         return m3.l.a;
      }
   }
