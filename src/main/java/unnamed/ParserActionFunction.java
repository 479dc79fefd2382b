/*
 * Runs one of seven deferred UI or download actions, chosen by actionType, when invoked with no
 * arguments. The four Object slots are read differently for each action. owner may be a
 * DatabaseTaskRunner, a ParserStatusView or a SummaryReporter. activity, entry and payload hold
 * whatever that action needs: an Activity, a logger, a bookmark, a folder, Strings, a media item
 * or a DownloadTask. Any Throwable thrown by an action, checked ones included, reaches the caller
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import browser.app.core.database.Bookmark;
import browser.app.core.database.BookmarkFolder;
import browser.app.core.database.bookmark.BookmarkDatabase;
import browser.app.core.database.bookmark.BookmarkFolderNamesCallable;
import web.browser.core.dialog.BookmarkDialogHolder;
import web.browser.core.dialog.DatabaseTaskRunner;
import web.browser.core.dialog.DialogHelper;
import web.browser.core.log.ErrorLogger;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.parser.ParserStatusView;

import ads.banner.AdManager;
import app.downloader.sniffer.MediaItem;
import app.download.task.DownloadListener;
import app.download.task.SummaryReporter;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import com.liulishuo.okdownload.DownloadTask;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ParserActionFunction extends Lambda<Unit> implements Function0<Unit> {

    public final Object owner;
    public final Object activity;
    public final Object entry;
    public final Object payload;
    /**
     * Selects the action in invoke, 0 to 6; a slot whose cast doesn't fit the chosen action fails
     * with ClassCastException.
     */
    public final int actionType;

    public ParserActionFunction(int actionType, Object owner, Object activity, Object entry, Object payload) {
        super(0);
        this.actionType = actionType;
        this.owner = owner;
        this.activity = activity;
        this.entry = entry;
        this.payload = payload;
    }

    @Override
    public final Unit invoke() {
        try {
            switch (actionType) {
                case 0:
                    confirmDeleteFolder();
                    return Unit.INSTANCE;
                case 1:
                    downloadAttachment();
                    return Unit.INSTANCE;
                case 2:
                    showEditBookmarkDialog();
                    return Unit.INSTANCE;
                case 3:
                    addPlaceholders();
                    return Unit.INSTANCE;
                case 4:
                    showVideoResource();
                    return Unit.INSTANCE;
                case 5:
                    finishTask();
                    return Unit.INSTANCE;
                case 6:
                    reparseAndFinishTask();
                    return Unit.INSTANCE;
                default:
                    throw null;
            }
        } catch (Throwable thrown) {
            // Function0.invoke cannot declare checked exceptions, so catching Throwable and
            // passing it to sneakyThrow lets the JSONException from showVideoResource out
            // unwrapped; the NullPointerException for an unknown actionType takes the same path.
            throw sneakyThrow(thrown);
        }
    }

    private final void confirmDeleteFolder() {
        DatabaseTaskRunner self = (DatabaseTaskRunner) owner;
        Activity activity = (Activity) this.activity;
        ErrorLogger errorLogger = (ErrorLogger) entry;
        BookmarkFolder bookmarkFolder = (BookmarkFolder) payload;
        // The folder name is put into the dialog, and a BookmarkDialogAction with selector 0 is
        // passed as the dialog's action, holding the runner, the folder and the logger; this
        // method itself changes no data.
        DialogHelper.showConfirmDialog(activity, 2131821125, 2131820813,
                bookmarkFolder.getName(), 2131820611,
                new BookmarkDialogAction(0, self, bookmarkFolder, errorLogger));
    }

    private final void downloadAttachment() {
        DatabaseTaskRunner self = (DatabaseTaskRunner) owner;
        // entry and payload must both be Strings here. They go to the runner's downloader together
        // with its download directory, a fixed "attachment" argument, null and an empty string.
        self.downloader.download((Activity) activity, self.downloadDir, (String) entry,
                (String) payload, "attachment", null, "");
    }

    private final void showEditBookmarkDialog() {
        DatabaseTaskRunner self = (DatabaseTaskRunner) owner;
        Activity activity = (Activity) this.activity;
        ErrorLogger errorLogger = (ErrorLogger) entry;
        Bookmark bookmark = (Bookmark) payload;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(2131821119);
        View content = View.inflate(activity, 2131492935, null);
        EditText titleEdit = (EditText) content.findViewById(2131296392);
        titleEdit.setText(bookmark.title);
        EditText addressEdit = (EditText) content.findViewById(2131296394);
        addressEdit.setText(bookmark.url);
        AutoCompleteTextView folderEdit = (AutoCompleteTextView) content.findViewById(2131296390);
        folderEdit.setHint(2131820793);
        folderEdit.setText(bookmark.folder.getName());
        // The folder field is prefilled with the current folder, and the list of all folder names
        // is fetched separately below.
        BookmarkDatabase bookmarkDatabase = (BookmarkDatabase) self.bookmarkDatabase;
        Objects.requireNonNull(bookmarkDatabase);
        BookmarkFolderNamesCallable folderNames = new BookmarkFolderNamesCallable<>(bookmarkDatabase);
        Single folders = new SingleFromCallable<>(folderNames);
        Intrinsics.checkExpressionValueIsNotNull(folders, "Single.fromCallable {\n  \u2026t.isNullOrEmpty() }\n    }");
        // BookmarkFolderNamesCallable runs on ioScheduler, and its result is delivered on
        // mainScheduler, so the database read stays off the main thread while the subscriber can
        // touch views. BookmarkDialogHolder receives the builder, the prefilled views, the
        // bookmark and the logger. This method never shows the dialog itself, and errors go to
        // RxJava's ON_ERROR_MISSING consumer, not to errorLogger.
        folders.subscribeOn(self.ioScheduler)
                .observeOn(self.mainScheduler)
                .subscribe(new BookmarkDialogHolder<>(self, activity, folderEdit, dialogBuilder, content,
                        titleEdit, addressEdit, bookmark, errorLogger), Functions.ON_ERROR_MISSING);
    }

    private final void addPlaceholders() {
        // In this action the activity argument is not an Activity; its element must be an
        // ArrayList.
        AdManager.addPlaceholderWithDefaults(AdManager.INSTANCE, (ArrayList) ((Ref.ObjectRef) activity).element, 0, 2);
    }

    private final void showVideoResource() throws JSONException {
        ParserStatusView parserStatusView = (ParserStatusView) owner;
        // The callback receives cover, title, file name, url, the item's site as referer, and a
        // JSON string with the keys url, res, ext, cover and filename; title travels only as its
        // own argument.
        Function6<String, String, String, String, String, String, Unit> onVideoResClick = parserStatusView
                .getOnVideoResClick();
        MediaItem item = (MediaItem) payload;
        String cover = item.cover;
        String title = item.title;
        String filename = item.fileName;
        String url = item.url;
        String referer = item.site;
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares the checked JSONException, which is why this method declares it
        // and invoke needs sneakyThrow.
        jsonObject.put("url", item.url);
        jsonObject.put("res", item.res);
        jsonObject.put("ext", item.ext);
        jsonObject.put("cover", item.cover);
        jsonObject.put("filename", item.fileName);
        String json = jsonObject.toString();
        Intrinsics.checkExpressionValueIsNotNull(json, "JSONObject().apply {\n   …ame)\n        }.toString()");
        onVideoResClick.invoke(cover, title, filename, url, referer, json);
    }

    private final void finishTask() {
        ((SummaryReporter) owner).showInfo();
        Objects.requireNonNull(DownloadListener.INSTANCE);
        // onEndCallback is a static function on DownloadListener, and it receives the task held in
        // entry after showInfo has run.
        DownloadListener.onEndCallback.invoke((DownloadTask) entry);
    }

    private final void reparseAndFinishTask() {
        ((SummaryReporter) owner).showInfo();
        // The task is reparsed before the end callback fires, so the callback sees the reparsed
        // task; apart from this step, the action matches finishTask.
        DownloadTaskHelper.reparse((DownloadTask) entry);
        Objects.requireNonNull(DownloadListener.INSTANCE);
        DownloadListener.onEndCallback.invoke((DownloadTask) entry);
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown. The method
        // never returns, and its RuntimeException return type lets callers put throw in front of
        // the call.
        throw (T) thrown;
    }
}
