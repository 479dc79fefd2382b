/*
 * Starts audio file loading for a picker. LoaderManager creates loader id 2 for the activity or
 * reuses it if it exists; VideoPickerLoader uses 1, which keeps the two apart. The same 2 is
 * passed to FileLoaderCallbacks, which reports results to the callback.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.vincent.filepicker.filter.callback.FileLoaderCallbacks;
import com.vincent.filepicker.filter.entity.AudioFile;
import com.vincent.filepicker.filter.callback.FilterResultCallback;

public final class AudioPickerLoader extends BaseFileLoader<AudioFile> {
    @Override // app.downloader.BaseFileLoader
    public void loadFiles(FragmentActivity fragmentActivity, FilterResultCallback<AudioFile> callback) {
        LoaderManager.getInstance(fragmentActivity).initLoader(2, null, new FileLoaderCallbacks(fragmentActivity, callback, 2));
    }
}
