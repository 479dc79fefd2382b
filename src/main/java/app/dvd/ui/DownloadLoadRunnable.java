/*
 * Starts loading the download list. It points the shared HomeListBuilder.helper at an
 * AppendDownloadsAction for this fragment. On the first run it lets the helper submit, or falls
 * back to the video loader.
 */
package app.dvd.ui;

import androidx.fragment.app.FragmentActivity;

import app.ad.Tracker;
import app.download.dialog.DownloadItemList;
import app.download.dialog.HomeListBuilder;
import app.downloader.BaseFileLoader;
import app.downloader.PathUtils;

import unnamed.DirectoryListHandler;
import unnamed.LogMessage2;

import video.downloader.dvd.DownloadManagerFragment;
import kotlin.jvm.internal.Ref;

public final class DownloadLoadRunnable implements Runnable {
    public final DownloadManagerFragment fragment;

    public DownloadLoadRunnable(DownloadManagerFragment fragment2,
                                Ref.ObjectRef firstFileParent, Ref.ObjectRef albumFileParent) {
        this.fragment = fragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DownloadItemList helper = HomeListBuilder.helper;
        FragmentActivity activity = this.fragment.getActivity();
        helper.onChanged = new AppendDownloadsAction(this);
        // dirty is set before submit is called, so only the first run reaches submit or the
        // loader; later runs only replace onChanged.
        if (!helper.dirty) {
            helper.dirty = true;
            if (!helper.submit()) {
                Tracker.instance.logDebug(LogMessage2.loadLocalNewStart);
                BaseFileLoader loader = PathUtils.videoLoader;
                loader.onLoaded = new DirectoryListHandler(1, helper, activity);
                // Without an activity the loader's handler is still replaced, but load is not
                // called.
                if (activity != null) {
                    loader.load(activity);
                }
            }
        }
    }
}
