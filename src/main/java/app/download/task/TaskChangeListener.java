/*
 * Refreshes the one list row that shows a given download task. When invoked with a task, it scans
 * the adapter's items for the first DownloadTask with the same id and asks the adapter to redraw
 * that position. If nothing matches, it logs an error through the registry's process tracker
 * instead. TaskRegistry.attachAdapter wraps it as the download end callback.
 */
package app.download.task;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.LogMessageSupplier2;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

   public final class TaskChangeListener extends Lambda<Unit> implements Function1<DownloadTask, Unit> {
      public final MultiTypeAdapter $adapter;

      public TaskChangeListener(MultiTypeAdapter adapter) {
         super(1);
         this.$adapter = adapter;
      }

      @Override
      public Unit invoke(DownloadTask value) {
         this.onTaskChanged((DownloadTask)value);
         return Unit.INSTANCE;
      }

      public final void onTaskChanged(DownloadTask task) {
         // A null task fails the Kotlin null check, which throws before the adapter is touched.
         if (task == null) {
            Intrinsics.checkParameterIsNotNull(null, "task");
            throw null;
         } else {
            Ref.IntRef position = new Ref.IntRef();
            // Starts at -1 so that only a real match can make the position non-negative.
            position.element = -1;
            int size = this.$adapter.getItems().size();

            for (int index = 0; index < size; ++index) {
               Object item = this.$adapter.getItems().get(index);
               // Items that are not tasks are skipped. Tasks match on id, and the first match wins.
               if (item instanceof DownloadTask && task.getId() == ((DownloadTask)item).getId()) {
                  position.element = index;
                  break;
               }
            }

            int found = position.element;
            if (found >= 0) {
               this.$adapter.notifyItemChanged(found);
            } else {
               TaskRegistry.processQueue.logErrorIfEnabled(new LogMessageSupplier2(44, position, task));
            }

         }
      }
   }
