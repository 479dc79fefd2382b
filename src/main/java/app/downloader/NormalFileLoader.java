/*
 * Loads APK files for BaseFileLoader. It starts loader id 3 in the activity's LoaderManager with a
 * FileLoaderCallbacks filtered to the apk suffix, which reports to the callback that
 * BaseFileLoader.load supplies.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.vincent.filepicker.filter.callback.FileLoaderCallbacks;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.vincent.filepicker.filter.callback.FilterResultCallback;

public final class NormalFileLoader extends BaseFileLoader<NormalFile> {
    @Override
    public void loadFiles(FragmentActivity activity, FilterResultCallback<NormalFile> callback) {
        String[] suffixes = {"apk"};
        // initLoader reuses an existing loader with id 3 for this activity instead of starting a
        // new query.
        LoaderManager.getInstance(activity)
            .initLoader(3, null, new FileLoaderCallbacks(activity, callback, 3, suffixes));
    }
}
