/*
 * Builds the flat row lists for the home page's download sections. Each non-empty section is a
 * TitleHolder, up to a given count of individual rows, an optional DownloadRecord grouping the
 * rest, and a closing VisibilityState. buildFileList is the shared core: it lists a directory,
 * filters and sorts the files, and maps each one through a caller-supplied function.
 * buildEditedList and buildAllList point it at fixed directories, and buildDownloadedList uses it
 * to add on-disk files to TaskManager.finishedFiles, then drops duplicates and missing files and
 * numbers the rest with assignSlot. buildM3u8List turns TaskManager.downloadingFiles into
 * DownloadTask rows; in every builder, set bits of defaultsMask replace certain arguments with
 * defaults.
 */
package app.download.dialog;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.ad.GlobalConfig;
import app.ad.PrefixedTracker;
import app.ad.ResourceHelper;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.image.DownloadRecord;
import app.download.task.TaskManager;
import app.ui.binder.TitleHolder;
import app.ui.binder.VisibilityState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import unnamed.FileDownloadLogMessage;
import unnamed.FileToEntityMapper;
import unnamed.LogMessage2;
import unnamed.LogMessageSupplier2;
import unnamed.LogMessageSupplier3;
import unnamed.LogMessageSupplier4;
import unnamed.SortComparator;
import com.liulishuo.okdownload.DownloadTask;

/**
 * Builds the item lists shown on the home page from downloaded files, running
 * downloads and the files found in the download directories.
 */
public final class HomeListBuilder {

    /**
     * Shared single instance; the static builders receive it as their first argument, and
     * buildDownloadedList calls INSTANCE directly.
     */
    public static final HomeListBuilder INSTANCE = new HomeListBuilder();
    /** The same instance, under the name the downloaded page reads its cached rows through. */
    public static final HomeListBuilder info = INSTANCE;
    /** Rows kept from an earlier load; the downloaded page shows them at once when there are any. */
    public final ArrayList<Object> cachedItems = new ArrayList<>();

    /**
     * Returns the live list, so callers that modify it change the shared cache.
     */
    public final ArrayList<Object> getCachedItems() {
        return cachedItems;
    }
    /** The same instance, under the name DirectoryListHandler, ListProvider and VideoListFragment use. */
    public static final HomeListBuilder instance = INSTANCE;

    public static final PrefixedTracker logger = new PrefixedTracker("HomeLoaderHelper");
    public static DownloadItemList helper = new DownloadItemList();

    /**
     * Stores the item's slot (index modulo {@link GlobalConfig#spanCount}) in var2.
     */
    public final FileEntity assignSlot(FileEntity fileEntity, int i) {
        // The Kotlin intrinsic throws for a null argument, so the throw after it is never reached;
        // the same pattern guards every required argument below.
        if (fileEntity == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileEntity");
            throw null;
        }
        // The slot is stored as a string. With a span count of 3, index 7 gives "1" and index 3
        // gives "0".
        fileEntity.setVar2(String.valueOf(i % GlobalConfig.spanCount));
        return fileEntity;
    }

    /**
     * Slots follow each element's position in the whole list, so non-FileEntity elements still use
     * up an index; they are left untouched.
     */
    public final List<Object> assignSlots(List<Object> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "files");
            throw null;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            if (obj instanceof FileEntity) {
                this.assignSlot((FileEntity) obj, i);
            }
        }
        return TypeIntrinsics.asMutableList(list);
    }

    /**
     * Bit 32 of defaultsMask resets isPlainConfig to false and bit 64 replaces excludedFileNames
     * with an empty set; no other bits are read here. A maxListCount of 0 yields one record
     * holding every file, a positive count yields a header plus split rows, and a negative count
     * yields an empty list.
     */
    public static ArrayList<Object> buildFileList(
            HomeListBuilder self,
            final String dir,
            final int maxListCount,
            final String listName,
            final Function1<? super File, ? extends Object> dataMapper,
            final Integer listViewType,
            boolean isPlainConfig,
            HashSet<String> excludedFileNames,
            int defaultsMask) {
        if ((defaultsMask & 32) != 0) {
            isPlainConfig = false;
        }
        if ((defaultsMask & 64) != 0) {
            excludedFileNames = new HashSet<String>();
        }
        if (dir == null) {
            Intrinsics.checkParameterIsNotNull(null, "dir");
            throw null;
        }
        if (listName == null) {
            Intrinsics.checkParameterIsNotNull(null, "dirTitle");
            throw null;
        }
        if (excludedFileNames == null) {
            Intrinsics.checkParameterIsNotNull(null, "excludedFileNames");
            throw null;
        }
        ArrayList<Object> list = new ArrayList<Object>();
        PrefixedTracker helperLogger = HomeListBuilder.logger;

        helperLogger.logDebugIfEnabled(new FileDownloadLogMessage(1, maxListCount, dir));
        // The file list and each name sit in ObjectRef holders so the log message suppliers built
        // below can capture them.
        ObjectRef<ArrayList<File>> filesHolder = new ObjectRef<ArrayList<File>>();
        filesHolder.element = new ArrayList<File>();
        File dirFile = new File(dir);
        // listFiles returns null when dir is not a readable directory; then no files are
        // collected, though a limit of 0 still produces an empty record.
        File[] files = dirFile.listFiles();
        if (files != null) {
            // 2. Filter and collect files
            for (File file : files) {
                ObjectRef<String> fileNameHolder = new ObjectRef<String>();
                String fn;
                // A null file or name becomes the empty string and is then skipped by the length
                // test.
                if (file == null || (fn = file.getName()) == null) {
                    fn = "";
                }
                fileNameHolder.element = fn;
                if (fn.length() > 0) {
                    // Exclusion compares the bare file name, not a path, against the set.
                    boolean isExcluded = excludedFileNames.contains((String) fileNameHolder.element);
                    if (isExcluded) {
                        helperLogger.logDebugIfEnabled(
                                new LogMessageSupplier4(15, fileNameHolder, excludedFileNames, filesHolder));
                    } else {
                        boolean isBackup;
                        // The suffix test ignores case but the leading-dot test does not:
                        // ".a.HWBK" is skipped while "a.hwbk" is kept.
                        if (StringsKt.endsWith((String) fileNameHolder.element, ".hwbk", true) && StringsKt.startsWith((String) fileNameHolder.element, ".", false)) {
                            isBackup = true;
                        } else {
                            isBackup = false;
                        }
                        if (isBackup) {
                            helperLogger.logDebugIfEnabled(
                                    new LogMessageSupplier3(169, fileNameHolder));
                        } else {
                            filesHolder.element.add(file);
                            helperLogger.logDebugIfEnabled(
                                    new LogMessageSupplier3(170, file));
                        }
                    }
                }
            }
        }
        ArrayList<File> originFiles = filesHolder.element;
        // 3. Sort
        if (originFiles.size() > 1) {
            Comparator<File> comparator = new SortComparator<>(3);
            if (originFiles.size() > 1) {
                // The order comes from SortComparator; single-file and empty lists are left as
                // they are.
                Collections.sort(originFiles, comparator);
            }
        }
        // 4. Build result
        if (maxListCount == 0) {
            // Limit=0: put all files into a single DownloadRecord
            DownloadRecord recordAll = new DownloadRecord();
            // This limit-0 path adds no TitleHolder, and the record is added even when no files
            // were found.
            recordAll.checked = isPlainConfig;
            recordAll.title = listName;
            for (File originFile : originFiles) {
                File downloaded = originFile;
                Function1 mapper = dataMapper;
                Intrinsics.checkExpressionValueIsNotNull(downloaded, "element");
                // A mapper that returns null drops that file from the output.
                Object mapped = mapper.invoke(downloaded);
                if (mapped != null) {
                    recordAll.items.add(mapped);
                }
            }
            try {
                // File.lastModified returns 0 for a missing directory; any exception is ignored
                // and leaves the timestamp unset.
                recordAll.timestamp = new File(dir).lastModified();
            } catch (Exception unused) {
            }
            list.add((Object) recordAll);
            list.add((Object) new VisibilityState());
        }
        // An empty directory with a positive limit produces no section at all, not even a header.
        if (maxListCount > 0 && !originFiles.isEmpty()) {
            list.add((Object) new TitleHolder(listName));
            // Split display: first limit items shown individually, rest grouped
            for (int i = 0; i < Math.min(maxListCount, originFiles.size()); i++) {
                if (i < maxListCount) {
                    // Files are taken in sorted order, so the first maxListCount after sorting
                    // become individual rows.
                    File downloaded = originFiles.get(i);
                    Intrinsics.checkExpressionValueIsNotNull(downloaded, "originFiles[i]");
                    Function1 mapper = dataMapper;
                    Object mapped = mapper.invoke(downloaded);
                    if (mapped != null) {
                        list.add((Object) mapped);
                    }
                }
            }
            // With a limit of 2 and 5 files, files 0 and 1 become rows and files 2 to 4 go into
            // this grouping record.
            if (maxListCount < originFiles.size()) {
                DownloadRecord recordRest = new DownloadRecord();
                recordRest.checked = isPlainConfig;
                recordRest.title = ResourceHelper.INSTANCE.getString(2131820820);
                int size = originFiles.size();
                for (int i = maxListCount; i < size; i++) {
                    File downloaded = originFiles.get(i);
                    Intrinsics.checkExpressionValueIsNotNull(downloaded, "originFiles[i]");
                    Function1 mapper = dataMapper;
                    Object mapped = mapper.invoke(downloaded);
                    if (mapped != null) {
                        recordRest.items.add(mapped);
                    }
                }
                list.add((Object) recordRest);
            }
            // Every non-empty section of this kind ends with a VisibilityState row.
            list.add((Object) new VisibilityState());
        }
        return list;
    }

    /**
     * Bit 2 of defaultsMask selects the default title and bit 4 an empty exclusion set. The result
     * is empty when TaskManager.finishedFiles is null or when none of the merged files exists on
     * disk.
     */
    public static ArrayList<Object> buildDownloadedList(
            HomeListBuilder self,
            int maxShowCount,
            String listTitle,
            final HashSet<String> downloadingFilePathSet, int defaultsMask) {
        // listTitle / downloadingFilePathSet 由 defaultsMask 位掩码决定是否取默认值
        if ((defaultsMask & 2) != 0) {
            listTitle = ResourceHelper.INSTANCE.getString(2131820824);
        }
        final HashSet<String> downloadingFilePathSetFinal =
                ((defaultsMask & 4) != 0) ? new HashSet<String>() : downloadingFilePathSet;
        if (listTitle == null) {
            Intrinsics.checkParameterIsNotNull(null, "titleHead");
            throw null;
        }
        if (downloadingFilePathSetFinal == null) {
            Intrinsics.checkParameterIsNotNull(null, "downloadingFilePathSet");
            throw null;
        }
        ArrayList<Object> list = new ArrayList<Object>();
        // 1. Merge finished files with the files in the download directory
        List<FileEntity> finishedFiles = TaskManager.finishedFiles;
        if (finishedFiles != null) {
            ArrayList<FileEntity> downloadedList = new ArrayList<FileEntity>();
            // The finished files are copied into a new list, so adding directory files below never
            // alters TaskManager.finishedFiles.
            downloadedList.addAll(finishedFiles);
            String sandBoxDir = AppPreferences.INSTANCE.getAppConfig().defaultDownloadDir;
            // The maximum limit sends every file down the positive-limit path: a TitleHolder with
            // an empty title, every mapped file, no grouping record (the limit is never below the
            // size), then a VisibilityState. Mask 16 sets neither bit 32 nor bit 64, so
            // isPlainConfig stays true and the given set is used for exclusion.
            List<Object> filesInSandBox = buildFileList(
                    INSTANCE,
                    sandBoxDir,
                    Integer.MAX_VALUE,
                    "",
                    FileToEntityMapper.MAPPER_PLAIN,
                    null,
                    true,
                    downloadingFilePathSetFinal,
                    16);
            for (Object file : filesInSandBox) {
                // Only FileEntity items are merged, which skips the TitleHolder and
                // VisibilityState rows returned above.
                if (file instanceof FileEntity) {
                    BooleanRef fileExistsInList = new BooleanRef();
                    fileExistsInList.element = false;
                    for (FileEntity downloaded : downloadedList) {
                        if (!(file instanceof FileEntity)) {
                            continue;
                        }
                        // Duplicates are found by comparing absolute paths in a linear scan; the
                        // first match ends it, and finished entries keep their place ahead of
                        // directory files.
                        String filePath = DownloadTaskHelper.absolutePath((FileEntity) file);
                        Intrinsics.checkExpressionValueIsNotNull(downloaded, "downloaded");
                        if (Intrinsics.areEqual(filePath, DownloadTaskHelper.absolutePath(downloaded))) {
                            fileExistsInList.element = true;
                            break;
                        }
                    }
                    logger.logDebugIfEnabled(
                            new LogMessageSupplier2(47, fileExistsInList, file));
                    if (!fileExistsInList.element) {
                        downloadedList.add((FileEntity) file);
                    }
                }
            }
            // Keep only files that exist on disk
            ArrayList<FileEntity> validList = new ArrayList<FileEntity>();
            for (FileEntity d : downloadedList) {
                Intrinsics.checkExpressionValueIsNotNull(d, "d");
                // Entries whose absolute path no longer exists are dropped, whichever source they
                // came from.
                if (new File(DownloadTaskHelper.absolutePath(d)).exists()) {
                    validList.add(d);
                }
            }
            if (!validList.isEmpty()) {
                // Remember that there are downloaded files
                CfgApp appConfig = AppPreferences.INSTANCE.getAppConfig();
                appConfig.logger.logDebugIfEnabled(LogMessage2.DOWNLOADS_FOUND);
                // Records in the app config that downloads exist; it is only set when at least one
                // file survives, and never cleared here.
                appConfig.hasDownloadsDelegate.setValue(appConfig, CfgApp.delegatedProperties[11], Boolean.TRUE);
                list.add((Object) new TitleHolder(listTitle));
                for (int i = 0; i < Math.min(maxShowCount, validList.size()); i++) {
                    if (i < maxShowCount) {
                        FileEntity file = validList.get(i);
                        Intrinsics.checkExpressionValueIsNotNull(file, "downloadedList[i]");
                        // Each shown row gets a slot from its index in the surviving list.
                        list.add(INSTANCE.assignSlot(file, i));
                    }
                }
                if (maxShowCount < validList.size()) {
                    DownloadRecord recordRest = new DownloadRecord();
                    recordRest.title = ResourceHelper.INSTANCE.getString(2131820825);
                    int size = validList.size();
                    // Slots continue from maxShowCount rather than restarting, so with a span
                    // count of 3 and maxShowCount 4 the first grouped file gets index 4 and slot
                    // "1". A maxShowCount of 0 puts every file into this record.
                    for (int i = maxShowCount; i < size; i++) {
                        List<Object> items = recordRest.items;
                        FileEntity file = validList.get(i);
                        Intrinsics.checkExpressionValueIsNotNull(file, "downloadedList[i]");
                        items.add(INSTANCE.assignSlot(file, i));
                    }
                    list.add((Object) recordRest);
                }
                list.add((Object) new VisibilityState());
            }
        }
        return list;
    }

    /**
     * Bit 1 of defaultsMask selects the default title. A section is built only when
     * TaskManager.downloadingFiles is non-null and non-empty; otherwise the list is empty.
     */
    public static ArrayList<Object> buildM3u8List(
            final HomeListBuilder self,
            final String listTitle,
            int defaultsMask) {
        // Without the default bit the passed listTitle is used.
        String listTitleFinal = ((defaultsMask & 1) != 0)
                ? ResourceHelper.INSTANCE.getString(2131820818)
                : listTitle;
        // Include downloading tasks in the list
        if (listTitleFinal == null) {
            Intrinsics.checkParameterIsNotNull(null, "title");
            throw null;
        }
        ArrayList<Object> list = new ArrayList<Object>();
        List<FileEntity> downloadingFiles = TaskManager.downloadingFiles;
        if (downloadingFiles != null && !downloadingFiles.isEmpty()) {
            list.add((Object) new TitleHolder(listTitleFinal));
            for (FileEntity entity : downloadingFiles) {
                FileEntity m3u8 = entity;
                // A null entry in the downloading list makes the intrinsic throw and aborts the
                // whole build.
                if (m3u8 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "$this$isM3U8");
                    throw null;
                }
                // Every downloading entity becomes one DownloadTask row via toM3u8Task, with no
                // count limit and no grouping record.
                DownloadTask taskInfo = DownloadTaskHelper.toM3u8Task(m3u8);
                logger.logInfoIfEnabled(
                        new LogMessageSupplier2(
                                46,
                                taskInfo,
                                m3u8));
                list.add((Object) taskInfo);
            }
            list.add((Object) new VisibilityState());
        }
        return list;
    }

    /**
     * Bit 2 of defaultsMask replaces titleStr with "Edited"; the title must be non-null either
     * way.
     */
    public static ArrayList<Object> buildEditedList(
            final HomeListBuilder builder,
            final int maxListCount,
            final String titleStr,
            int defaultsMask) {
        // Without the default bit the passed titleStr is used.
        String titleStrFinal = ((defaultsMask & 2) != 0) ? "Edited" : titleStr;
        if (titleStrFinal == null) {
            Intrinsics.checkParameterIsNotNull(null, "title");
            throw null;
        }
        // No separator is added, so this names a subdirectory only when defaultDownloadDir already
        // ends with one.
        String editedDir = AppPreferences.INSTANCE.getAppConfig().defaultDownloadDir + "Edited";
        // Mask 80 sets bits 64 and 16: bit 64 makes buildFileList use an empty exclusion set in
        // place of the null passed here, and bit 32 is clear, so records are marked plain.
        return buildFileList(
                builder,
                editedDir,
                maxListCount,
                titleStrFinal,
                FileToEntityMapper.MAPPER_SECOND,
                null,
                true,
                null, 80);
    }

    /**
     * Bit 2 of defaultsMask selects the default title and bit 4 an empty exclusion set; the set's
     * entries are matched against file names in the private directory.
     */
    public static ArrayList<Object> buildAllList(
            final HomeListBuilder builder,
            final int maxListCount,
            String listName,
            HashSet<String> downloadingFilePathSet,
            int defaultsMask) {
        // listName / downloadingFilePathSet 由 defaultsMask 位掩码决定是否取默认值
        String listNameFinal = listName;
        if ((defaultsMask & 2) != 0) {
            listNameFinal = ResourceHelper.INSTANCE.getString(2131820836);
        }
        HashSet<String> downloadingFilePathSetFinal =
                ((defaultsMask & 4) != 0) ? new HashSet<String>() : downloadingFilePathSet;
        if (listNameFinal == null) {
            Intrinsics.checkParameterIsNotNull(null, "title");
            throw null;
        }
        if (downloadingFilePathSetFinal == null) {
            Intrinsics.checkParameterIsNotNull(null, "downloadingFilePathSet");
            throw null;
        }
        String privateDir = AppPreferences.INSTANCE.getAppConfig().getPrivateDownloadDir();
        // Unlike the other file sections, these records are built with isPlainConfig false, and
        // mask 16 leaves both that flag and the given exclusion set in place.
        return buildFileList(
                builder,
                privateDir,
                maxListCount,
                listNameFinal,
                FileToEntityMapper.MAPPER_THIRD,
                null,
                false,
                downloadingFilePathSetFinal, 16);
    }
}
