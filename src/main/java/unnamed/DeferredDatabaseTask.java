/*
 * Runs one deferred database or UI step, chosen by kind, when RxJava calls run(). The steps add or
 * remove an allow-list row, batch-add bookmarks, update a bookmark folder, delete history rows by
 * URL, or show a count message. The constructor fixes kind, the object the step acts on (target)
 * and its input (argument), and run() casts both to the types that kind expects.
 */
package unnamed;

import acr.browser.lightning.utils.Utils;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import browser.app.core.database.Bookmark;
import browser.app.core.database.allowlist.AllowListDatabase;
import browser.app.core.database.allowlist.AllowListEntry;
import browser.app.core.database.bookmark.BookmarkDatabase;
import browser.app.core.database.history.HistoryDao;
import browser.app.core.settings.support.ItemCountAction;

import java.util.List;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class DeferredDatabaseTask implements Action {
    public final int kind;

    public final Object target;

    public final Object argument;

    public DeferredDatabaseTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 are handled, and any other kind reaches throw null and fails with a
        // NullPointerException.
        switch (kind) {
            case 0: {
                ContentValues values = new ContentValues();
                values.put("url", ((AllowListEntry) argument).url);
                values.put("created", Long.valueOf(((AllowListEntry) argument).created));
                // The stored row has two columns: the entry's url and its created value boxed as a
                // Long.
                AllowListDatabase.databaseOf((AllowListDatabase) target).insert("allowList", null, values);
                return;
            }
            case 1:
                // Every allowList row whose url equals the entry's url is removed, so duplicate
                // rows go together.
                AllowListDatabase.databaseOf((AllowListDatabase) target).delete("allowList", "url = ?", new String[]{((AllowListEntry) argument).url});
                return;
            case 2: {
                SQLiteDatabase database = ((BookmarkDatabase) target).database();
                // All bookmark inserts share this one transaction, and marking it successful
                // before endTransaction is what commits them.
                database.beginTransaction();
                // An error from any addBookmark goes to RxJava's missing-error handler rather than
                // being dropped.
                for (Bookmark bookmark : (List<Bookmark>) argument) {
                    ((BookmarkDatabase) target).addBookmark(bookmark).subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
                }
                database.setTransactionSuccessful();
                database.endTransaction();
                return;
            }
            case 3:
                ((BookmarkDatabase) target).updateFolder((String) argument, "").subscribe();
                return;
            case 4:
                HistoryDao.databaseOf((HistoryDao) target).delete("history", "url = ?", new String[]{(String) argument});
                return;
            case 5: {
                Activity activity = ((ItemCountAction) target).host.fragment.getActivity();
                if (activity != null) {
                    // With three items the text is "3 " followed by the string resource text, and
                    // nothing shows while the fragment has no activity.
                    Utils.showMessage(activity, ((List) argument).size() + " " + activity.getString(2131820926));
                }
                return;
            }
        }
        throw null;
    }
}
