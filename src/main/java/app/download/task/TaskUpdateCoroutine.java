/*
 * Runs the bookkeeping after a download completes, as a coroutine body. invoke builds a fresh
 * instance through create, which shares the captured references, and then runs invokeSuspend
 * directly; that body never suspends. When a file entity was captured, the body drops the task
 * rows matching the outer filename and the entity's filename. It then puts the entity at the front
 * of the finished list, notifies the outer callback, deletes the file and clears its registry
 * entry. After that it may offer the rating prompt, and it always clears the registry entry under
 * the outer path.
 */
package app.download.task;

import android.app.Activity;

import com.lanmetec.downloader.room.FileEntity;

import app.ad.DownloadViews;
import app.ad.PrefixedTracker;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.downloader.DownloadDelegate;
import app.downloader.sniffer.JsBridge;

import kotlinx.coroutines.CoroutineScope;

import unnamed.DebugLogMessage;
import unnamed.FileDownloadLogMessage;
import unnamed.LogMessage2;
import unnamed.UiActionRunnable;
import unnamed.WebActions;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

   @DebugMetadata(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr$updateWhenCompelete$1$1", f = "FileDownloadTaskMgr.kt", l = {}, m = "invokeSuspend")
   public final class TaskUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
      public CoroutineScope p$;
      public final UpdateCompleteCoroutine this$0;
      public final Ref.ObjectRef $fileEntity;
      public final Ref.ObjectRef $downloadKey;

      public TaskUpdateCoroutine(UpdateCompleteCoroutine updateCompleteCoroutine, Ref.ObjectRef fileEntity, Ref.ObjectRef downloadKey, Continuation completion) {
         super(2, completion);
         this.this$0 = updateCompleteCoroutine;
         this.$fileEntity = fileEntity;
         this.$downloadKey = downloadKey;
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
         if (completion == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;
         } else {
            TaskUpdateCoroutine coroutine = new TaskUpdateCoroutine(this.this$0, this.$fileEntity, this.$downloadKey, completion);
            coroutine.p$ = (CoroutineScope)value;
            return (Continuation<Unit>) (Continuation) coroutine;
         }
      }

      @Override
      public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
         TaskUpdateCoroutine coroutine = (TaskUpdateCoroutine) (Object) this.create(value, (Continuation) completion);
         Unit unit = Unit.INSTANCE;
         coroutine.invokeSuspend(unit);
         return unit;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         // Rethrows if the coroutine was resumed with a failure.
         ResultKt.throwOnFailure(result);
         Ref.IntRef finishedCount = new Ref.IntRef();
         // Stays 0 when no entity was captured, and 0 is even, so the rating branch below still
         // runs in that case.
         finishedCount.element = 0;
         FileEntity entity = (FileEntity)this.$fileEntity.element;
         if (entity != null) {
            TaskManager manager = TaskManager.instance;
            // The task list is searched twice, once by the outer filename and once by the entity's
            // own filename; each returned index is only logged.
            int filenameIndex = TaskManager.removeByFilename(manager, (String)this.this$0.$filename.element);
            TaskManager.logger.logDebugIfEnabled(new DebugLogMessage(3, filenameIndex, this, finishedCount));
            int entityIndex = TaskManager.removeByFilename(manager, entity.getFilename());
            TaskManager.logger.logDebugIfEnabled(new FileDownloadLogMessage(0, entityIndex, entity));
            TaskManager.finishedFiles.add(0, entity);
            // Counted after the insertion, so a list of 3 finished files becomes 4 here, which is
            // even and lets the prompt be considered; 4 becomes 5 and skips it.
            finishedCount.element = TaskManager.finishedFiles.size();
            this.this$0.$callback.invoke();
            manager.deleteFile(entity, WebActions.action35);
            // The download key is cleared here only when an entity was captured, while the outer
            // path is cleared at the end in every case.
            if (!StringsKt.isBlank((String)this.$downloadKey.element)) {
               TaskRegistry.removeTask((String)this.$downloadKey.element);
            }
         }

         // The automatic rating prompt is only considered on an even finished count.
         if (finishedCount.element % 2 == 0) {
            // There are three outcomes. If not started, it logs that the prompt is invisible. If
            // started but not ready, it runs the prompt logic once and marks ready. If already
            // ready, it logs that the prompt was ignored.
            if (!DownloadDelegate.started) {
               DownloadDelegate.logger.logDebugIfEnabled(LogMessage2.autoShowRateInvisible);
            } else if (!DownloadDelegate.ready) {
               // Set before the checks below, so a later even count takes the ignore branch while
               // ready stays true, even if no prompt was shown.
               DownloadDelegate.ready = true;
               CfgApp config = AppPreferences.INSTANCE.getAppConfig();
               if (config != null) {
                  int showTimes = config.getRateAutoShowTimes();
                  // The stored count is raised by one, so a stored 2 becomes 3.
                  int newShowTimes = showTimes + 1;
                  KProperty[] properties = CfgApp.properties2;
                  config.rateAutoShowTimes.setValue(config, properties[12], newShowTimes);
                  PrefixedTracker.logPrefixedEvent(DownloadDelegate.rateLogger, "autoShow",
                        MapsKt.hashMapOf(new Pair<>("rated",
                        String.valueOf(((Boolean)config.rated.getValue(config, properties[10])).booleanValue())),
                        new Pair<>("showTimes", String.valueOf(config.getRateAutoShowTimes()))), false, 4);
                  // The prompt needs an unrated app and a show count of at most 10 after the
                  // increment: a stored 9 becomes 10 and passes, while a stored 10 becomes 11 and
                  // stops.
                  if (!(Boolean)config.rated.getValue(config, properties[10]) && config.getRateAutoShowTimes() <= 10) {
                     DownloadDelegate.rateLogger.setParam("Show", "");
                     Function0 provider = DownloadDelegate.bookMarkProvider;
                     Activity activity = null;
                     JsBridge host;
                     if (provider != null) {
                        host = (JsBridge)provider.invoke();
                     } else {
                        host = null;
                     }

                     // Only a provider result that is an Activity can host the prompt; anything
                     // else leaves activity null, and nothing is shown.
                     if (host instanceof Activity) {
                        activity = (Activity)host;
                     }

                     if (activity != null) {
                        try {
                           if (!DownloadViews.initialized) {
                              // The flag is set before posting to the UI thread, so a second pass
                              // cannot post the prompt again.
                              DownloadViews.initialized = true;
                              Ref.ObjectRef activityRef = new Ref.ObjectRef();
                              activityRef.element = activity;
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

         TaskRegistry.removeTask((String)this.this$0.$path.element);
         return Unit.INSTANCE;
      }
   }
