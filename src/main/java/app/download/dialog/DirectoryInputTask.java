package app.download.dialog;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.config.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import video.downloader.dvd.R;

/**
 * Asks for the download directory, starting from the current one, and hands the text typed to
 * callback when confirmed.
 */
public final class DirectoryInputTask implements Runnable {
    public final Activity activity;
    public final Function1<String, Unit> callback;

    public DirectoryInputTask(Activity activity, Function1<String, Unit> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        EditText input = new EditText(this.activity);
        input.setText(AppPreferences.INSTANCE.getAppConfig().getDownloadDir());
        new AlertDialog.Builder(this.activity)
                .setTitle(R.string.download_directory_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> this.callback.invoke(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
