/*
 * Base class for loaders that collect files of type T from the device for a FragmentActivity. load
 * refuses to start while a previous load is still marked as running, then sets loading and hands a
 * FileListCallback bound to this loader to the subclass's loadFiles. That callback empties files
 * before its coroutine work begins.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.image.DownloadRecord;
import app.ad.PrefixedTracker;

import com.vincent.filepicker.filter.entity.BaseFile;

import java.util.ArrayList;

import unnamed.ListConsumer;
import unnamed.LogMessages;
import unnamed.LogMessageSupplier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.vincent.filepicker.filter.callback.FilterResultCallback;

public abstract class BaseFileLoader<T extends BaseFile> {
    public boolean loading;
    public final PrefixedTracker logger = new PrefixedTracker(new StringBuilder("media_loader|file_loader|")
            .append(getClass().getSimpleName()).toString());
    public ArrayList<DownloadRecord> files = new ArrayList<>();
    public Function1<? super ArrayList<DownloadRecord>, Unit> onLoaded = ListConsumer.INSTANCE_2;

    public final void load(FragmentActivity activity) {
        // A load that is already running turns this call into a logged no-op. A null activity also
        // returns, but without logging.
        if (this.loading) {
            this.logger.logDebug(LogMessages.loadFailLoading);
            return;
        }
        if (activity != null) {
            this.logger.logDebug(new LogMessageSupplier2(27, this, activity));
            synchronized (Boolean.valueOf(this.loading)) {
                this.loading = true;
            }
            this.loadFiles(activity, new FileListCallback<>(this, activity));
        }
    }

    /**
     * Subclasses start their query here and report directories to the given callback, which
     * belongs to this loader and writes into its files list.
     */
    public abstract void loadFiles(FragmentActivity activity, FilterResultCallback<T> callback);
}
