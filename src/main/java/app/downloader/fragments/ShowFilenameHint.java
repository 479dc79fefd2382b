/*
 * Acts on the file fixed at construction when invoked. It calls moveToPublic and lets the returned
 * pair decide whether a delete by path follows. The constructor takes a position argument but
 * keeps no copy of it.
 */
package app.downloader.fragments;

import android.view.View;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;

import app.download.task.TaskManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.SwitchedAppAction;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ShowFilenameHint extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentWrapper host;
    public final Object $file;
    public final View $anchorView;

    public ShowFilenameHint(FragmentWrapper fragmentWrapper, Object file, View view, int position) {
        super(0);
        this.host = fragmentWrapper;
        this.$file = file;
        this.$anchorView = view;
    }

    /**
     * Deletes the file at the path in the pair's second element, but only when StringsKt.isBlank accepts
     * the first element. SwitchedAppAction(18) receives the outcome.
     */
    @Override
    public Unit invoke() {
        // moveToPublic runs on every invoke. Its pair is used only for the check below.
        Pair moveToPublic = DownloadTaskHelper.moveToPublic((FileEntity) this.$file);
        // A first element that is not blank skips the delete, leaving the file at the second path
        // in place.
        if (StringsKt.isBlank((CharSequence) moveToPublic.getFirst())) {
            TaskManager.instance.deleteFileByPath((String) moveToPublic.getSecond(), new SwitchedAppAction(18, this));
        }
        return Unit.INSTANCE;
    }
}
