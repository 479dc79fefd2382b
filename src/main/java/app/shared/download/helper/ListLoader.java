package app.shared.download.helper;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.ad.PrefixedTracker;
import app.download.task.TaskRegistry;
import app.shared.base.entity.DirectoryEntity;
import app.shared.download.list.model.BottomItem;
import app.ui.binder.TitleHolder;
import app.shared.media.music.MusicItem;
import app.view.binder.LocalFile;
import catalog.app.main.view.ListScreen;
import kotlin.jvm.functions.Function1;

/**
 * Builds the sections of the file lists: running tasks, the newest files, audio files and the
 * local folders. A loader made for a screen hands its results to that screen.
 */
public class ListLoader {
   public static final PrefixedTracker logger = new PrefixedTracker("list_loader");
   private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac");

   public final ListScreen screen;

   public ListLoader(ListScreen screen) {
      this.screen = screen;
   }

   /**
    * Tasks known to the registry that have not completed yet.
    */
   public static List<DownloadTask> downloadingTasks() {
      ArrayList<DownloadTask> tasks = new ArrayList<>();
      for (DownloadTask task : TaskRegistry.taskMap.values()) {
         if (!StatusUtil.isCompleted(task)) {
            tasks.add(task);
         }
      }
      return tasks;
   }

   /**
    * The newest max files of the download folder.
    */
   public static List<Object> recentItems(int max) {
      ArrayList<Object> result = new ArrayList<>();
      for (File file : newest(filesOf(downloadDir(), null))) {
         if (result.size() >= max) {
            break;
         }
         result.add(new LocalFile(file));
      }
      return result;
   }

   /**
    * The newest max audio files of the download folder.
    */
   public static List<Object> audioItems(int max) {
      ArrayList<Object> result = new ArrayList<>();
      for (File file : newest(filesOf(downloadDir(), null))) {
         if (result.size() >= max) {
            break;
         }
         if (AUDIO.contains(extension(file))) {
            result.add(new MusicItem(file));
         }
      }
      return result;
   }

   /**
    * A titled section of dir: one row per sub folder (its files as children) and at most max files,
    * closed by a bottom row; nothing when dir holds nothing that passes the filter.
    */
   public static List<Object> localFiles(String dir, int max, String title, Function1<? super File, Boolean> filter) {
      ArrayList<Object> rows = new ArrayList<>();
      int files = 0;
      for (File file : newest(filesOf(dir == null ? null : new File(dir), filter))) {
         if (file.isDirectory()) {
            DirectoryEntity folder = new DirectoryEntity();
            folder.title = file.getName();
            for (File child : newest(filesOf(file, filter))) {
               if (child.isFile()) {
                  folder.items.add(new LocalFile(child));
               }
            }
            folder.subtitle = String.valueOf(folder.items.size());
            rows.add(folder);
         } else if (files < max) {
            rows.add(new LocalFile(file));
            files++;
         }
      }
      if (rows.isEmpty()) {
         return rows;
      }
      rows.add(0, new TitleHolder(title));
      rows.add(new BottomItem());
      return rows;
   }

   /**
    * Files newest first; other rows keep their order after them.
    */
   public static List<Object> sorted(List<?> items) {
      ArrayList<Object> result = new ArrayList<>(items);
      Collections.sort(result, new Comparator<Object>() {
         @Override
         public int compare(Object a, Object b) {
            return Long.compare(modified(b), modified(a));
         }
      });
      return result;
   }

   private static long modified(Object item) {
      return item instanceof LocalFile ? ((LocalFile) item).file.lastModified() : 0L;
   }

   private static File downloadDir() {
      return new File(app.config.AppPreferences.INSTANCE.getAppConfig().getPath());
   }

   private static List<File> filesOf(File dir, Function1<? super File, Boolean> filter) {
      ArrayList<File> result = new ArrayList<>();
      File[] files = dir == null ? null : dir.listFiles();
      if (files == null) {
         return result;
      }
      for (File file : files) {
         if (filter == null || filter.invoke(file)) {
            result.add(file);
         }
      }
      return result;
   }

   private static List<File> newest(List<File> files) {
      Collections.sort(files, new Comparator<File>() {
         @Override
         public int compare(File a, File b) {
            return Long.compare(b.lastModified(), a.lastModified());
         }
      });
      return files;
   }

   private static String extension(File file) {
      String name = file.getName();
      int dot = name.lastIndexOf('.');
      return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
   }
}
