/*
 * Receives the directory listing from the file picker's loader on behalf of a BaseFileLoader. It
 * logs the directories and empties the loader's files list. It then launches a DelayedUiAction on
 * GlobalScope that runs a block built from this callback and the directories, followed by a
 * completion action bound to this callback.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.ad.DelayedUiAction;

import com.vincent.filepicker.filter.entity.BaseFile;

import java.util.List;

import kotlinx.coroutines.GlobalScope;

import unnamed.DialogCallback;
import unnamed.LogMessageSupplier3;
import unnamed.SwitchedAppAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.vincent.filepicker.filter.callback.FilterResultCallback;
import com.vincent.filepicker.filter.entity.Directory;

public final class FileListCallback<T extends BaseFile> implements FilterResultCallback<T> {
    public final BaseFileLoader loader;

    public final void onResult(List<Directory<T>> directories) {
        loader.logger.logDebug(new LogMessageSupplier3(91, directories));
        // files is emptied on the calling thread before the coroutine is launched, so the old
        // results are gone by the time the block runs.
        loader.files.clear();
        DialogCallback block = new DialogCallback(20, this, directories);
        SwitchedAppAction onDone = new SwitchedAppAction(14, this);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedUiAction(block, 0L, onDone, null));
    }

    public FileListCallback(BaseFileLoader loader, FragmentActivity activity) {
        this.loader = loader;
    }
}
