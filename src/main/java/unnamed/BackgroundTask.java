/*
 * Runs one of eleven background jobs chosen by mode as an Rx Action, casting target to the type
 * that job needs. Mode 0 loads the bundled hosts list into a FilterService. Modes 3 to 5 empty the
 * bookmark, download and history tables. Mode 7 removes a cached history page file, mode 8 clears
 * a suggestions adapter's lists, and modes 9 and 10 show a snackbar from a settings fragment. Any
 * other mode throws a NullPointerException from throw null.
 */
package unnamed;

import acr.browser.lightning.utils.Utils;
import acr.browser.lightning.settings.fragment.SettingsMessageAction;
import acr.browser.lightning.settings.fragment.SettingsMessageAction2;

import android.app.Activity;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;
import browser.app.core.database.bookmark.BookmarkDatabase;
import browser.app.core.database.history.HistoryDao;
import browser.app.core.dialog.BookmarkDeleteAction;
import browser.app.core.html.history.HistoryPageFactory;
import lib.common.async.filter.AdBlockHelper;
import lib.common.async.filter.FilterService;
import lib.common.async.filter.HostsLineCollector;
import web.browser.app.database.downloads.DownloadsDatabase;
import web.browser.core.logging.LogSink;
import web.browser.core.search.SuggestionsAdapter;
import io.reactivex.functions.Action;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class BackgroundTask implements Action {
    /**
     * Set once at construction. It picks the branch in run and also fixes what target must be, so
     * a mismatch fails with a ClassCastException at the cast.
     */
    public final int mode;
    public final Object target;

    @Override // Action
    public final void run() throws Exception {
        int mode = this.mode;
        if (mode == 0) {
            // read the blocked hosts list shipped in the assets
            AssetManager assets = ((FilterService) this.target).application.getAssets();
            InputStreamReader inputStreamReader = new InputStreamReader(assets.open("hosts.txt"));
            StringBuilder sb = new StringBuilder();
            // Taken before any line is read, so the logged time covers the whole read and
            // collection.
            long currentTimeMillis = System.currentTimeMillis();
            ArrayList arrayList = new ArrayList(1);
            try {
                // Each line is handed to a HostsLineCollector built over sb and the local list,
                // not the service's own set.
                TextStreamsKt.forEachLine(inputStreamReader, new HostsLineCollector(sb, arrayList));
            } catch (Throwable e) {
                // On a failed read the reader is closed with the cause attached and the same
                // throwable is rethrown, so the service's hosts set is never changed.
                CloseableKt.closeFinally(inputStreamReader, e);
                throw e;
            }
            // On success the same call gets null. The list is added to hosts only after the whole
            // file is read.
            CloseableKt.closeFinally(inputStreamReader, null);
            ((FilterService) this.target).hosts.addAll(arrayList);
            ((LogSink) ((FilterService) this.target).logger).log("AdBlock", "Loaded ad list in: " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
        } else if (mode == 1) {
            // Modes 1 and 2 only check that logger is non-null.
            Objects.requireNonNull((LogSink) ((AdBlockHelper) this.target).logger);
        } else if (mode == 2) {
            Objects.requireNonNull((LogSink) ((AdBlockHelper) this.target).logger);
        } else if (mode == 3) {
            SQLiteDatabase database = ((BookmarkDatabase) this.target).database();
            // A null where clause deletes every row of the table, and the handle is closed right
            // after.
            database.delete("bookmark", null, null);
            database.close();
        } else if (mode == 4) {
            SQLiteDatabase database = DownloadsDatabase.getDatabase((DownloadsDatabase) this.target);
            // Same pattern as mode 3, applied to the download table.
            database.delete("download", null, null);
            database.close();
        } else if (mode == 5) {
            SQLiteDatabase database = HistoryDao.getDatabase((HistoryDao) this.target);
            // Same pattern again, applied to the history table.
            database.delete("history", null, null);
            database.close();
        } else if (mode == 6) {
            BookmarkDeleteAction bookmarkAction = (BookmarkDeleteAction) this.target;
            // Passes the action's own bookmark to its controller, with no database work here.
            bookmarkAction.controller.handleBookmarkDeleted(bookmarkAction.bookmark);
        } else if (mode == 7) {
            HistoryPageFactory historyPage = (HistoryPageFactory) this.target;
            File file = new File(historyPage.application.getFilesDir(), "history.html");
            // A missing file is skipped, and the result of delete is not checked.
            if (file.exists()) {
                file.delete();
            }
        } else if (mode == 8) {
            ((SuggestionsAdapter) this.target).bookmarks.clear();
            ((SuggestionsAdapter) this.target).history.clear();
            ((SuggestionsAdapter) this.target).suggestions.clear();
        } else if (mode == 9) {
            Activity activity = ((SettingsMessageAction) this.target).fragment.getActivity();
            // With no attached activity the branch does nothing and run returns normally.
            if (activity != null) {
                Utils.showSnackbar(activity, 2131820924);
                return;
            }
        } else if (mode == 10) {
            // Same as mode 9, but with a different string resource.
            Activity activity2 = ((SettingsMessageAction2) this.target).fragment.getActivity();
            if (activity2 != null) {
                Utils.showSnackbar(activity2, 2131820923);
                return;
            }
        } else {
            throw null;
        }
    }

    /**
     * Stores both values as given; nothing is checked until run.
     */
    public BackgroundTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
