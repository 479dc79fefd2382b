package app.download.task;

import com.lanmetec.downloader.room.FileEntity;

import app.ad.PrefixedTracker;
import app.downloader.data.DownloadTaskHolder;

import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.LogMessageSupplier2;
import unnamed.TaskCompletionHandler;

/**
 * Process-wide static maps of task state. Removal stores null, so keys remain present with null
 * values.
 */
public abstract class TaskRegistry {
   public static final TaskRegistry INSTANCE = null;
   public static HashMap<String, DownloadTaskHolder> stateMap = new HashMap<>();
   public static HashMap<String, i3.j.a.d> taskMap = new HashMap<>();
   public static final PrefixedTracker processQueue = new PrefixedTracker("process");

   /**
    * Replaces DownloadListener's static callbacks, so the last adapter attached receives every
    * task change.
    */
   public static final void attachAdapter(MultiTypeAdapter adapter, m3.r.b.a<m3.l> showRate) {
      if (adapter == null) {
         m3.r.c.i.g("adapter");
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
    * Joins g and b with no separator. removeTask builds the state key the same way.
    */
   public static final String taskKey(i3.j.a.d task) {
      return task.g + task.b;
   }

   public static final void removeTask(String key) {
      if (key == null) {
         m3.r.c.i.g("computeKey");
         throw null;
      } else {
         i3.j.a.d curTask = taskMap.get(key);
         String taskKey = "";
         // With no task under the key, the state map is cleared under the fallback key.
         if (curTask != null) {
            taskKey = curTask.g + curTask.b;
         }

         m3.r.c.p state = new m3.r.c.p();
         state.a = stateMap.get(taskKey) != null;
         m3.r.c.p curTaskState = new m3.r.c.p();
         curTaskState.a = taskMap.get(key) != null;
         // Stores null instead of removing, so get returns null while containsKey stays true.
         stateMap.put(taskKey, null);
         taskMap.put(key, null);
         processQueue.logDebugIfEnabled(new LogMessageSupplier2(45, state, curTaskState));
      }
   }

   /**
    * The key joins these four fields in this fixed order. Other code must build it the same way.
    */
   public static final String entityKey(FileEntity file) {
      return file.getFilename() + file.getUrl() + file.getDirectory() + file.getWebsite();
   }
}
