/*
 * Bridges Room FileEntity records and OkDownload DownloadTask objects, and adds file, URL,
 * file-name and preference helpers around them. taskInfo(FileEntity) builds or finds a task,
 * caches it in TaskRegistry.taskMap, and attaches the entity to the task's holder. bindInfo keeps
 * that holder in TaskRegistry.stateMap. reparse and startTask later read the holder back through
 * bindInfo. Moves and renames build paths with absolutePath and report failure as a returned
 * message instead of throwing. Where a check calls Intrinsics.checkParameterIsNotNull(null, ...),
 * a null argument throws inside that call, so the throw null after it is never reached.
 */
package com.lanmetec.common;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;

import com.lanmetec.downloader.room.FileEntity;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import app.config.AppPreferences;
import app.config.BooleanPrefDelegate;
import app.config.IntPrefDelegate;
import app.config.StringPrefDelegate;
import app.ad.Tracker;
import app.ad.PrefixedTracker;
import app.downloader.data.DownloadTaskHolder;
import app.downloader.sniffer.JsBridge;
import app.downloader.sniffer.ParseUrlsCallback;
import app.downloader.sniffer.WebParserUtil;
import app.downloader.settings.ConnectionConfig;
import app.download.task.DownloadListener;
import app.download.task.TaskManager;
import app.download.task.TaskRegistry;
import app.downloader.ParseUrlCallback;
import app.downloader.DownloadDelegate;
import app.downloader.UrlUpdateCallback;
import app.downloader.TaskStatusMessage;
import app.downloader.PendingEventAction;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.properties.ReadWriteProperty;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.MatchResultToEmptyString;
import unnamed.NoOpResultCallback;
import unnamed.DialogCallback;
import unnamed.LogMessageSupplier3;
import unnamed.LogMessage2;
import unnamed.LogMessageSupplier4;

public final class DownloadTaskHelper {
    /**
     * Returns false only when WebParserUtil is cooling down, and then starts and records nothing.
     * Otherwise it returns true, whether or not a parse was actually started.
     */
    public static final boolean reparse(DownloadTask reparse) {
        if (reparse == null) {
            // Kotlin's Intrinsics throws here for the null receiver; the same pattern guards the
            // other helpers.
            Intrinsics.checkParameterIsNotNull(null, "$this$reparse");
            throw null;
        }
        WebParserUtil webParserUtil = WebParserUtil.INSTANCE;
        if (WebParserUtil.isCoolingDown()) {
            return false;
        }
        // bindInfo creates a holder if none exists; when that holder has no entity, no parse is
        // started and the method still returns true.
        final FileEntity fileEntity = bindInfo(reparse).entity;
        if (fileEntity != null) {
            final long currentTimeMillis = System.currentTimeMillis();
            // These are static fields on WebParserUtil, so a later reparse overwrites which task
            // and time were recorded.
            WebParserUtil.callback = reparse;
            WebParserUtil.lastCheckedAt = currentTimeMillis;
            WebParserUtil.logger.logDebug(LogMessage2.reparse_start);
            DownloadDelegate downloadDelegate = DownloadDelegate.INSTANCE;
            UrlUpdateCallback urlUpdateCallback = new UrlUpdateCallback(fileEntity, reparse);
            DownloadDelegate.logger.logDebug(new LogMessageSupplier3(83, fileEntity));
            Function0 providerFactory = DownloadDelegate.bookMarkProvider;
            // With no provider registered, or a provider that yields null, nothing is parsed.
            if (providerFactory != null) {
                JsBridge jsBridge = (JsBridge) providerFactory.invoke();
                if (jsBridge != null) {
                    Ref.ObjectRef callbackRef = new Ref.ObjectRef();
                    // ParseUrlCallback is handed the same ref that ends up holding it; the no-op
                    // callback fills the ref until the constructor returns.
                    callbackRef.element = NoOpResultCallback.NO_OP_CALLBACK_0;
                    callbackRef.element = new ParseUrlCallback(callbackRef, urlUpdateCallback, fileEntity);
                    String website = fileEntity.getWebsite();
                    String filename = fileEntity.getFilename();
                    Function2 cb = (Function2) callbackRef.element;
                    if (website == null) {
                        Intrinsics.checkParameterIsNotNull(null, "url");
                        throw null;
                    }
                    if (filename == null) {
                        Intrinsics.checkParameterIsNotNull(null, "fileName");
                        throw null;
                    }
                    if (cb == null) {
                        Intrinsics.checkParameterIsNotNull(null, "onParsed");
                        throw null;
                    }
                    // Anything thrown by the bridge call is logged and swallowed, so a failed
                    // start still yields true.
                    try {
                        Ref.ObjectRef websiteRef = new Ref.ObjectRef();
                        websiteRef.element = website;
                        Ref.ObjectRef filenameRef = new Ref.ObjectRef();
                        filenameRef.element = filename;
                        ParseUrlsCallback parseUrlsCallback = new ParseUrlsCallback(filenameRef, websiteRef, cb);
                        jsBridge.reparse((String) websiteRef.element, parseUrlsCallback);
                    } catch (Exception e) {
                        WebParserUtil.logger.logError(new LogMessageSupplier3(128, e));
                    }
                }
            }
        }
        return true;
    }

    /**
     * Joins the entity's directory and filename using the String overload below.
     */
    public static final String absolutePath(FileEntity fileEntity) {
        if (fileEntity != null) {
            return absolutePath(fileEntity.getFilename(), fileEntity.getDirectory());
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$absolutePath");
        throw null;
    }

    public static final String absolutePath(String fileName, String dir) {
        if (fileName == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$absolutePath");
            throw null;
        }
        if (dir == null) {
            Intrinsics.checkParameterIsNotNull(null, "directory");
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(dir);
        // Adds a slash only when the directory lacks a trailing one. For example, directory "/d"
        // with name "a.mp4" gives "/d/a.mp4", and directory "/d/" gives the same result.
        sb.append(StringsKt.endsWith(dir, "/", false) ? "" : "/");
        sb.append(fileName);
        return sb.toString();
    }

    /**
     * Returns the single holder per task, creating and registering one on the first call, so later
     * callers see fields set by earlier ones, such as entity.
     */
    public static final DownloadTaskHolder bindInfo(DownloadTask bindInfo) {
        if (bindInfo == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$bindInfo");
            throw null;
        }
        TaskRegistry taskRegistry = TaskRegistry.INSTANCE;
        DownloadTaskHolder downloadTaskHolder = TaskRegistry.stateMap.get(TaskRegistry.taskKey(bindInfo));
        if (downloadTaskHolder == null) {
            downloadTaskHolder = new DownloadTaskHolder(bindInfo);
            // Stored under url + id; a later lookup finds it only if TaskRegistry.taskKey yields that
            // same string.
            TaskRegistry.stateMap.put(bindInfo.getUrl() + bindInfo.getId(), downloadTaskHolder);
        }
        return downloadTaskHolder;
    }

    /**
     * Wraps the preferences in a delegate for name, which falls back to defaultValue; name itself
     * is not null-checked here.
     */
    public static final ReadWriteProperty<Object, Boolean> booleanPreference(SharedPreferences booleanPreference, String name, boolean defaultValue) {
        if (booleanPreference != null) {
            return new BooleanPrefDelegate(name, defaultValue, booleanPreference);
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$booleanPreference");
        throw null;
    }

    public static final void delete(FileEntity fileEntity, Function0<Unit> nextAction) {
        if (fileEntity != null) {
            // Deletion goes through TaskManager.verifyFile; the callback carries the entity and
            // nextAction to run afterwards.
            TaskManager.instance.verifyFile(fileEntity, new DialogCallback(19, fileEntity, nextAction));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "$this$delete");
            throw null;
        }
    }

    public static final void deleteBreakPoint(DownloadTask deleteBreakPoint) {
        if (deleteBreakPoint == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$deleteBreakPoint");
            throw null;
        }
        try {
            // Drops OkDownload's stored breakpoint for this task id, so a later start does not
            // resume from saved progress.
            OkDownload.with().breakpointStore().remove(deleteBreakPoint.getId());
        } catch (Exception e) {
            // Failures are only reported, never rethrown; a null message is sent as the text
            // "null".
            Tracker.instance.logErrorEvent("deleteBreakPoint", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Returns the URI host only for strings validUrl accepts. For example, a text not starting
     * with http or https, or one with a space after the scheme that makes URI parsing fail, yields
     * "".
     */
    public static final String host(String host) {
        if (host != null) {
            try {
                if (validUrl(host)) {
                    String host2 = new URI(host).getHost();
                    if (host2 != null) {
                        return host2;
                    }
                }
            } catch (URISyntaxException e) {
                // not a parseable URI: no host
            }
            return "";
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$host");
        throw null;
    }

    /**
     * Integer counterpart of booleanPreference, backed by IntPrefDelegate.
     */
    public static final ReadWriteProperty<Object, Integer> intPreference(SharedPreferences intPreference, String name, int defaultValue) {
        if (intPreference != null) {
            return new IntPrefDelegate(name, defaultValue, intPreference);
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$intPreference");
        throw null;
    }

    /**
     * Exact negation of validUrl.
     */
    public static final boolean invalidUrl(String invalidUrl) {
        if (invalidUrl != null) {
            return !validUrl(invalidUrl);
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$invalidUrl");
        throw null;
    }

    /**
     * Always returns an empty string once the task is known to be non-null; describeTask and
     * traceTask inherit this.
     */
    public static final String log(DownloadTask log) {
        if (log == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$log");
            throw null;
        }
        return "";
    }

    /**
     * Returns a Pair of (error, newPath). On success this is ("", absolute path of the moved
     * file); on any failure it is (exception message or "", ""). The outcome is logged in both
     * cases. fileEntity is not null-checked here.
     */
    public static final Pair<String, String> moveToDirectory(FileEntity fileEntity, String dir) {
        if (dir == null) {
            Intrinsics.checkParameterIsNotNull(null, "dir");
            throw null;
        }
        Ref.ObjectRef errorRef = new Ref.ObjectRef();
        String path = "";
        errorRef.element = "";
        try {
            // The mkdirs result is ignored; if the directory cannot be created, the rename below
            // fails instead.
            new File(dir).mkdirs();
            File file = new File(dir, fileEntity.getFilename());
            if (file.exists()) {
                // name already taken in the target directory: prefix a timestamp
                file = new File(dir, formatTime(new Date()) + fileEntity.getFilename());
            }
            // File.renameTo reports failure by returning false, so this is turned into an
            // exception to share the catch path.
            if (!new File(absolutePath(fileEntity)).renameTo(file)) {
                throw new IllegalStateException("rename fail");
            }
            path = file.getAbsolutePath();
            Intrinsics.checkExpressionValueIsNotNull(path, "to.absolutePath");
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            // Kept in a Ref because the log message object below reads it as well.
            errorRef.element = message;
        }
        Tracker.instance.logDebug(new LogMessageSupplier4(7, fileEntity, dir, errorRef));
        return new Pair<>((String) errorRef.element, path);
    }

    /**
     * Moves into the configured private directory. The resulting path, which is "" when the move
     * failed, is then passed to TaskManager.deleteFileByPath together with the whole result pair.
     */
    public static final Pair<String, String> moveToPrivate(FileEntity fileEntity) {
        if (fileEntity != null) {
            Pair<String, String> moveToPrivate = moveToDirectory(fileEntity, AppPreferences.INSTANCE.getAppConfig().getPrivateDirectory());
            TaskManager.instance.deleteFileByPath((String) moveToPrivate.getSecond(), new PendingEventAction(moveToPrivate));
            return moveToPrivate;
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$moveToPrivate");
        throw null;
    }

    /**
     * Same move into the configured public directory, with no follow-up call.
     */
    public static final Pair<String, String> moveToPublic(FileEntity fileEntity) {
        if (fileEntity != null) {
            return moveToDirectory(fileEntity, AppPreferences.INSTANCE.getAppConfig().publicDirectory);
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$moveToPublic");
        throw null;
    }

    /**
     * Returns "" on success or one of four messages, checked in this order: blank name, missing
     * source, taken target, failed rename. Only success updates the entity's filename and title.
     */
    public static final String renameTo(FileEntity fileEntity, String name) {
        String result;
        if (fileEntity == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$renameTo");
            throw null;
        }
        if (StringsKt.isBlank(name)) {
            return "filename is blank";
        }
        File file = new File(absolutePath(fileEntity));
        if (!file.exists()) {
            StringBuilder message = new StringBuilder("source file is not exist ");
            message.append(file.getAbsolutePath());
            return message.toString();
        }
        // The new name stays in the entity's own directory; only the file name changes.
        File to = new File(fileEntity.getDirectory(), name);
        if (to.exists()) {
            return "file name is exist";
        } else {
            result = "";
        }
        if (!file.renameTo(to)) {
            return "rename fail";
        }
        // The title is overwritten with the new file name, replacing whatever it held before.
        fileEntity.setFilename(name);
        fileEntity.setTitle(name);
        return result;
    }

    /**
     * Enqueues the task with the shared DownloadListener. A URL that is not http or https is only
     * logged as an error; nothing is enqueued and direct is ignored.
     */
    public static final void startTask(DownloadTask startTask, String pos, boolean direct, boolean fromShare, boolean isNew) {
        if (startTask == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$startTask");
            throw null;
        }
        if (pos == null) {
            Intrinsics.checkParameterIsNotNull(null, "pos");
            throw null;
        }
        String url = startTask.getUrl();
        Intrinsics.checkExpressionValueIsNotNull(url, "url");
        if (!invalidUrl(url)) {
            if (!isNew) {
                // Status is refreshed first so the idle check below reflects the library's current
                // state and not a stale value.
                DownloadTaskHolder bindInfo = bindInfo(startTask);
                bindInfo.refreshStatus();
                Ref.BooleanRef idleRef = new Ref.BooleanRef();
                StatusUtil.Status status = bindInfo.status;
                // Only IDLE or UNKNOWN count as startable. A task that is pending, running or
                // completed is not enqueued a second time. isNew skips this check entirely.
                idleRef.element = status == StatusUtil.Status.IDLE || status == StatusUtil.Status.UNKNOWN;
                Tracker.instance.logDebug(new TaskStatusMessage(bindInfo, idleRef, startTask, isNew, pos, direct, fromShare));
                if (idleRef.element) {
                    startTask.enqueue(DownloadListener.instance);
                }
            } else {
                startTask.enqueue(DownloadListener.instance);
            }
            // direct reloads home even when the idle check left the task unqueued.
            if (direct) {
                Tracker.instance.logDebug(LogMessage2.start_task_refresh_home);
                DownloadDelegate.INSTANCE.reloadHome();
                return;
            }
            return;
        }
        Tracker.instance.logError(new LogMessageSupplier3(88, startTask));
    }

    /**
     * String counterpart of the preference helpers; name and defaultValue must both be non-null.
     */
    public static final ReadWriteProperty<Object, String> stringPreference(SharedPreferences stringPreference, String name, String defaultValue) {
        if (stringPreference == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$stringPreference");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        }
        if (defaultValue != null) {
            return new StringPrefDelegate(name, defaultValue, stringPreference);
        }
        Intrinsics.checkParameterIsNotNull(null, "defaultValue");
        throw null;
    }

    /**
     * Returns the cached task for this entity, or builds one, registers it and binds the entity to
     * it. A cache hit does not rebind the entity.
     */
    public static final DownloadTask taskInfo(FileEntity taskInfo) {
        if (taskInfo == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$taskInfo");
            throw null;
        }
        TaskRegistry taskRegistry = TaskRegistry.INSTANCE;
        DownloadTask task = TaskRegistry.taskMap.get(TaskRegistry.entityKey(taskInfo));
        if (task == null) {
            TaskRegistry.logger.logDebug(new LogMessageSupplier3(160, taskInfo));
            String url = taskInfo.getUrl();
            Uri uri = Uri.fromFile(new File(taskInfo.getDirectory()));
            String filename = taskInfo.getFilename();
            Map<String, List<String>> headerFields = null;
            try {
                HashMap<String, String> headers = TaskManager.instance.buildHeaders(taskInfo.getWebsite());
                // Turns the flat header map into the multi-valued form the task takes, one value
                // per key; a null value is sent as "".
                Iterator<String> it = headers.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = headers.get(key);
                    if (value == null) {
                        value = "";
                    }
                    if (headerFields == null) {
                        headerFields = new HashMap<>();
                    }
                    List<String> list = headerFields.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                        headerFields.put(key, list);
                    }
                    list.add(value);
                }
            } catch (Exception e) {
                // headers are optional; keep whatever was collected
            }
            // headerFields stays null when buildHeaders returns no entries or throws before the
            // first one.
            TaskRegistry.logger.logDebug(LogMessage2.build_task_info);
            // a pending connection count is used once, then reset
            Objects.requireNonNull(ConnectionConfig.INSTANCE);
            int pendingCount = ConnectionConfig.pendingConnectionCount;
            Integer connectionCount;
            // For example, a pending count of 3 is passed as 3 and reset to 0, so the next built
            // task gets null.
            if (pendingCount > 0) {
                connectionCount = pendingCount;
                ConnectionConfig.pendingConnectionCount = 0;
            } else {
                connectionCount = null;
            }
            task = new DownloadTask(url, uri, 0, 4096, 16384, 65536, 2000, true, 200, headerFields, filename, false, false, null,
                    connectionCount, null);
            Ref.ObjectRef sameTaskRef = new Ref.ObjectRef();
            // The dispatcher scans its ready, running and sync queues under its lock, skips
            // canceled calls, and returns the first equal task.
            DownloadTask sameTask = OkDownload.with().downloadDispatcher().findSameTask(task);
            sameTaskRef.element = sameTask;
            PrefixedTracker logger = TaskRegistry.logger;
            logger.logDebug(new LogMessageSupplier3(161, sameTaskRef));
            DownloadTask existing = (DownloadTask) sameTaskRef.element;
            // An equal task already queued in the dispatcher is reused, so the entity binds to the
            // object that is actually downloading.
            if (existing != null) {
                task = existing;
            }
            // Binding happens before caching, so any caller that gets this task from the map finds
            // the entity on its holder.
            bindInfo(task).entity = taskInfo;
            // The key is filename + url + directory + website; a later lookup hits only if
            // TaskRegistry.entityKey builds that same string.
            TaskRegistry.taskMap.put(taskInfo.getFilename() + taskInfo.getUrl() + taskInfo.getDirectory() + taskInfo.getWebsite(), task);
            logger.logDebug(new LogMessageSupplier3(162, task));
            Intrinsics.checkExpressionValueIsNotNull(task, "DownloadTask.Builder(mFi\u2026nectionCount\" }\n        }");
            TaskRegistry.taskMap.put(taskInfo.getFilename() + taskInfo.getUrl() + taskInfo.getDirectory() + taskInfo.getWebsite(), task);
        }
        return task;
    }

    /**
     * Bit 1 of mask restores the default limit of 600. The result is "(size=N:head)". For example,
     * "abcdef" with limit 3 gives "(size=6:abc)".
     */
    public static String tinyContent$default(String tinyContent, int limit, int mask) {
        if ((mask & 1) != 0) {
            limit = 600;
        }
        if (tinyContent == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$tinyContent");
            throw null;
        }
        int end = Math.min(tinyContent.length(), limit);
        String head;
        // A limit of zero or below, or an empty text, keeps the whole text. For example, "abc"
        // with limit 0 gives "(size=3:abc)".
        if (end > 0) {
            head = tinyContent.substring(0, end);
            Intrinsics.checkExpressionValueIsNotNull(head, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else {
            head = tinyContent;
        }
        return "(size=" + tinyContent.length() + ':' + head + ')';
    }

    /**
     * Produces a file-system-friendly name and logs the result. The result is never blank, though
     * leading or trailing spaces are not trimmed.
     */
    public static final String validFileName(String validFileName) {
        if (validFileName != null) {
            Ref.ObjectRef nameRef = new Ref.ObjectRef();
            // Deletes each of " * / : < > ? \ | outright. For example, "a:b?  c.mp4" becomes "ab
            // c.mp4".
            String pattern = new Regex("[\"*/:<>?\\\\|]+").replace(validFileName, MatchResultToEmptyString.INSTANCE);
            nameRef.element = pattern;
            if (pattern == null) {
                Intrinsics.checkParameterIsNotNull(null, "str");
                throw null;
            }
            // Matches in the listed ranges, which include every code point from 0x10000 upward,
            // are each replaced with a space; the match test only avoids compiling and replacing
            // when there is nothing to change.
            if (Pattern.compile("[\ud83c\udc04-\ud83c\ude1a]|[\ud83d\udc66-\ud83d\udc69]|[\ud83d\udc66\ud83c\udffb-\ud83d\udc69\ud83c\udfff]|[\ud83d\ude45\ud83c\udffb-\ud83d\ude4f\ud83c\udfff]|[\ud83c\udc00-\ud83d\udfff]|[\ud83e\udd10-\ud83e\uddc0]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udef6]|[\\x{10000}-\\x{10FFFF}]").matcher(pattern).find()) {
                Pattern compile = Pattern.compile("[\ud83c\udc04-\ud83c\ude1a]|[\ud83d\udc66-\ud83d\udc69]|[\ud83d\udc66\ud83c\udffb-\ud83d\udc69\ud83c\udfff]|[\ud83d\ude45\ud83c\udffb-\ud83d\ude4f\ud83c\udfff]|[\ud83c\udc00-\ud83d\udfff]|[\ud83e\udd10-\ud83e\uddc0]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udef6]|[\\x{10000}-\\x{10FFFF}]");
                Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(pattern)");
                pattern = compile.matcher(pattern).replaceAll(" ");
                Intrinsics.checkExpressionValueIsNotNull(pattern, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            }
            nameRef.element = pattern;
            // Collapses each run of whitespace to a single space, so "ab  c.mp4" becomes "ab
            // c.mp4".
            Pattern whitespace = Pattern.compile("[\\s*|\t|\r|\n]+");
            Intrinsics.checkExpressionValueIsNotNull(whitespace, "Pattern.compile(pattern)");
            String collapsed = whitespace.matcher(pattern).replaceAll(" ");
            Intrinsics.checkExpressionValueIsNotNull(collapsed, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            nameRef.element = collapsed;
            // When StringsKt.isBlank(collapsed) holds, the name falls back to "no_name".
            if (StringsKt.isBlank(collapsed)) {
                nameRef.element = "no_name";
            }
            String result = (String) nameRef.element;
            Tracker.instance.logDebug(new LogMessageSupplier3(90, nameRef));
            return result;
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$validFileName");
        throw null;
    }

    public static final boolean validUrl(String validUrl) {
        if (validUrl != null) {
            String lowerCase = validUrl.toLowerCase();
            Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
            Pattern compile = Pattern.compile("^http[s]?://[^\\s]+");
            Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(pattern)");
            return compile.matcher(lowerCase).find();
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$validUrl");
        throw null;
    }

    @SuppressLint("SimpleDateFormat")
    public static final String formatTime(Date date) {
        // A fresh formatter on each call avoids sharing SimpleDateFormat, which is not
        // thread-safe. The result is ten digits: month, day, hour, minute, second, in the default
        // time zone.
        String formatted = new SimpleDateFormat("MMddHHmmss").format(date);
        Intrinsics.checkExpressionValueIsNotNull(formatted, "sdf.format(this)");
        return formatted;
    }

    /**
     * WebView.getUrl can return null before any page is loaded; that case maps to "".
     */
    public static final String urlOrEmpty(WebView view) {
        String url = view.getUrl();
        return url == null ? "" : url;
    }

    /**
     * Bits 2, 4 and 8 of mask force direct, fromShare and isNew to false. For example, mask 6
     * clears direct and fromShare and keeps isNew as passed.
     */
    public static void startTask$default(DownloadTask startTask, String pos, boolean direct, boolean fromShare, boolean isNew, int mask) {
        startTask(startTask, pos, (mask & 2) != 0 ? false : direct, (mask & 4) != 0 ? false : fromShare,
                (mask & 8) != 0 ? false : isNew);
    }

    /**
     * Builds an entity for a file already on disk. The name is passed twice, the parent path once,
     * and the other three strings are empty; size and time come from the file. A bare name with no
     * parent path makes getParent null, and the check below then throws.
     */
    public static final FileEntity toFileEntity(File childFile) {
        Ref.ObjectRef fileRef = new Ref.ObjectRef();
        fileRef.element = childFile;
        Tracker.instance.logDebug(new LogMessageSupplier3(89, fileRef));
        String name = ((File) fileRef.element).getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "childFile.name");
        String parent = ((File) fileRef.element).getParent();
        Intrinsics.checkExpressionValueIsNotNull(parent, "childFile.parent");
        String title = ((File) fileRef.element).getName();
        Intrinsics.checkExpressionValueIsNotNull(title, "childFile.name");
        FileEntity entity = new FileEntity(name, "", "", "", parent, title);
        entity.setLength(((File) fileRef.element).length());
        entity.setTime(((File) fileRef.element).lastModified());
        return entity;
    }

    // Other names the callers use for the helpers above.
    public static final DownloadTask toDownloadTask(FileEntity fileEntity) {
        return taskInfo(fileEntity);
    }

    public static final DownloadTask toM3u8Task(FileEntity fileEntity) {
        return taskInfo(fileEntity);
    }

    public static final DownloadTaskHolder taskState(DownloadTask task) {
        return bindInfo(task);
    }

    public static final DownloadTaskHolder getBindInfo(DownloadTask task) {
        return bindInfo(task);
    }

    /** Binds the task's info, as bindInfo; the log messages call it for that alone. */
    public static final DownloadTaskHolder taskInfo(DownloadTask task) {
        return bindInfo(task);
    }

    public static final String describeTask(DownloadTask task) {
        return log(task);
    }

    public static final String traceTask(DownloadTask task) {
        return log(task);
    }

    public static final String entityInfo(FileEntity fileEntity) {
        // A null entity gives the text "null" instead of throwing.
        return String.valueOf(fileEntity);
    }

    public static final String renameTo2(FileEntity fileEntity, String name) {
        return renameTo(fileEntity, name);
    }

    public static final FileEntity entityFromFile(File file) {
        return toFileEntity(file);
    }

    public static final String tinyContent(String text, int limit, int mask) {
        return tinyContent$default(text, limit, mask);
    }

    public static final boolean isNotBlank(String text) {
        // Delegates to Kotlin's isBlank, so whitespace-only text counts as blank.
        return !StringsKt.isBlank(text);
    }

    public static final String hostOf(String url) {
        return host(url);
    }

    public static final boolean isValidUrl(String url) {
        return validUrl(url);
    }

    public static final String filePath(FileEntity fileEntity) {
        return absolutePath(fileEntity);
    }

    public static final String fileIn(String fileName, String dir) {
        return absolutePath(fileName, dir);
    }

    public static final void startTask(DownloadTask task, String pos, boolean direct, boolean fromShare, boolean isNew, int mask) {
        // Same as startTask$default; mask clears flags as described there.
        startTask$default(task, pos, direct, fromShare, isNew, mask);
    }

    public static final void startTaskOptional(DownloadTask task, String pos, boolean direct, boolean fromShare, boolean isNew, int mask) {
        startTask$default(task, pos, direct, fromShare, isNew, mask);
    }

    /**
     * Starts a task the user tapped in a list; the list redraws the row itself, so the home is
     * not reloaded.
     */
    public static final void startTaskOptional(DownloadTask task, String pos, boolean fromUser) {
        // fromUser does not change the call. direct, fromShare and isNew are all false, so a
        // non-new task is enqueued only when idle or unknown.
        startTask(task, pos, false, false, false);
    }
}
