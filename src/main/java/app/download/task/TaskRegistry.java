/*
 * Keeps process-wide download bookkeeping in static maps and wires list refreshes into the
 * download listener. attachAdapter sets the two static callbacks of DownloadListener, so a later
 * call replaces the callbacks set for an earlier adapter. removeTask clears an entry from taskMap
 * and the matching entry from stateMap. The state key comes from the stored task's url and id, not
 * from the given key.
 */
package app.download.task;

import com.lanmetec.downloader.room.FileEntity;

import app.ad.PrefixedTracker;
import app.downloader.data.DownloadTaskHolder;

import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.LogMessageSupplier2;
import unnamed.TaskCompletionHandler;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class TaskRegistry {
   public static final TaskRegistry INSTANCE = null;
   public static HashMap<String, DownloadTaskHolder> stateMap = new HashMap<>();
   public static HashMap<String, DownloadTask> taskMap = new HashMap<>();
   public static final PrefixedTracker processQueue = new PrefixedTracker("process");
   public static final PrefixedTracker logger = processQueue;

   /**
    * The end callback routes the finished task to a TaskChangeListener for this adapter, and the
    * start callback runs showRate.
    */
   public static final void attachAdapter(MultiTypeAdapter adapter, Function0<Unit> showRate) {
      if (adapter == null) {
         Intrinsics.checkParameterIsNotNull(null, "adapter");
         throw null;
      } else {
         TaskChangeListener onChanged = new TaskChangeListener(adapter);
         TaskCompletionHandler onEnd = new TaskCompletionHandler(0, onChanged);
         DownloadListener.onEndCallback = onEnd;
         TaskCompletionHandler onStart = new TaskCompletionHandler(1, showRate);
         DownloadListener.onStartCallback = onStart;
      }
   }

   /**
    * Joins url and id with no separator. removeTask builds the state key the same way.
    */
   public static final String taskKey(DownloadTask task) {
      return task.getUrl() + task.getId();
   }

   public static final void removeTask(String key) {
      if (key == null) {
         Intrinsics.checkParameterIsNotNull(null, "computeKey");
         throw null;
      } else {
         DownloadTask curTask = taskMap.get(key);
         String taskKey = "";
         if (curTask != null) {
            taskKey = curTask.getUrl() + curTask.getId();
         }

         Ref.BooleanRef state = new Ref.BooleanRef();
         // Both presence flags are read before the entries are cleared, so the debug log reports
         // what existed beforehand.
         state.element = stateMap.get(taskKey) != null;
         Ref.BooleanRef curTaskState = new Ref.BooleanRef();
         curTaskState.element = taskMap.get(key) != null;
         // Entries are overwritten with null, not removed, so the keys stay in the maps while get
         // returns null for them.
         stateMap.put(taskKey, null);
         taskMap.put(key, null);
         processQueue.logDebugIfEnabled(new LogMessageSupplier2(45, state, curTaskState));
      }
   }

   /**
    * Concatenates filename, url, directory and website with no separator, so filename f, url u,
    * directory d and website w give fudw.
    */
   public static final String entityKey(FileEntity file) {
      return file.getFilename() + file.getUrl() + file.getDirectory() + file.getWebsite();
   }
}
