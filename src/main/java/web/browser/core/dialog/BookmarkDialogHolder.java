/*
 * Finishes an edit-bookmark dialog once the folder names arrive: accept attaches them as drop-down
 * suggestions to the folder field, then sets the content view and buttons and shows the dialog.
 * The holder keeps the fields, bookmark, runner and logger so the OK handler, given this holder,
 * can read the typed values.
 */
package web.browser.core.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import browser.app.core.database.Bookmark;
import io.reactivex.functions.Consumer;
import unnamed.DialogClickListener;
import web.browser.core.log.ErrorLogger;

/**
 * The filled bookmark edit dialog, waiting for the folder names: they become the folder field's
 * suggestions, then the dialog shows; its OK button saves the fields (DialogClickListener 3).
 */
public final class BookmarkDialogHolder<T> implements Consumer<List<String>> {
    public final DatabaseTaskRunner taskRunner;
    public final Activity activity;
    public final AutoCompleteTextView getFolder;
    public final AlertDialog.Builder dialogBuilder;
    public final View content;
    public final EditText getTitle;
    public final EditText getUrl;
    public final Bookmark bookmark;
    public final ErrorLogger errorLogger;

    public BookmarkDialogHolder(DatabaseTaskRunner taskRunner, Activity activity, AutoCompleteTextView folder,
                                AlertDialog.Builder dialogBuilder, View content, EditText title, EditText url,
                                Bookmark bookmark, ErrorLogger errorLogger) {
        this.taskRunner = taskRunner;
        this.activity = activity;
        this.getFolder = folder;
        this.dialogBuilder = dialogBuilder;
        this.content = content;
        this.getTitle = title;
        this.getUrl = url;
        this.bookmark = bookmark;
        this.errorLogger = errorLogger;
    }

    @Override
    public void accept(List<String> folders) {
        // Suggestions are attached before showing; an empty list simply leaves the field without
        // any.
        getFolder.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, folders));
        dialogBuilder.setView(content);
        // The listener gets this holder, from which it reaches the edited fields, the bookmark and
        // the runner.
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(3, this));
        // A null listener just closes the dialog on cancel.
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        dialogBuilder.show();
    }
}
