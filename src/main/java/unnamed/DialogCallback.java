package unnamed;

import android.app.Dialog;

import app.downloader.BaseFileLoader;
import app.downloader.FileListCallback;
import app.downloader.fragments.ClearHistoryConfirm;
import app.shared.base.entity.DirectoryEntity;

import com.lanmetec.common.DownloadTaskHelper;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks run when a piece of work ends, picked by kind:
 * 19: a deleted download's follow-up action (source: the entity, target: the action to run);
 * 22: history cleared (source: the ClearHistoryConfirm, target: the message dialog shown meanwhile,
 * dismissed here): its page lists again, without the cleared visits.
 * 20: the picker's folders scanned (source: the FileListCallback, target: the Directory list), each
 * added to the loader's records with its files;
 * kind 18 (a native ad attached) does its owner's work.
 */
public final class DialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object source;
    public final Object target;

    public DialogCallback(int kind, Object source, Object target) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        switch (this.kind) {
            case 19:
                ((Function0<?>) this.target).invoke();
                break;
            case 20:
                BaseFileLoader<?> loader = ((FileListCallback<?>) this.source).loader;
                for (Directory<?> directory : (List<Directory<?>>) this.target) {
                    DirectoryEntity folder = new DirectoryEntity();
                    folder.title = directory.getName();
                    folder.subtitle = directory.getPath();
                    for (BaseFile file : directory.getFiles()) {
                        folder.items.add(DownloadTaskHelper.toFileEntity(new File(file.getPath())));
                        folder.timestamp = Math.max(folder.timestamp, file.getDate());
                    }
                    loader.files.add(folder);
                }
                break;
            case 22:
                if (this.target != null) {
                    ((Dialog) this.target).dismiss();
                }
                ((ClearHistoryConfirm) this.source).host.fragment.loadAll();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
