/*
 * Starts video file loading for a picker through LoaderManager with id 1, reusing an existing
 * loader with that id. It passes the same 1 to FileLoaderCallbacks, which reports results to the
 * given callback.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.vincent.filepicker.filter.callback.FileLoaderCallbacks;
import com.vincent.filepicker.filter.entity.VideoFile;
import com.vincent.filepicker.filter.callback.FilterResultCallback;

public final class VideoPickerLoader extends BaseFileLoader<VideoFile> {
    @Override // app.downloader.BaseFileLoader
    public void loadFiles(FragmentActivity fragmentActivity, FilterResultCallback<VideoFile> callback) {
        LoaderManager.getInstance(fragmentActivity).initLoader(1, null, new FileLoaderCallbacks(fragmentActivity, callback, 1));
    }
}
