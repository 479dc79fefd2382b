/*
 * Coroutine step run after a successful rename to refresh the affected list rows. It looks up the
 * entity from PlayFileCoroutine's fileRef in the fragment's getMDatas and logs the index it found.
 * It notifies that row when the index is above zero. It also notifies the row at the rename
 * dialog's original position when that position differs from the index. create binds a copy to a
 * new completion; invoke runs it straight through.
 */
package app.downloader.fragments;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.CoroutineScope;

import unnamed.LogMessageSupplier2;
import kotlin.ResultKt;

public final class ScrollToPlayingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PlayFileCoroutine owner;

    public ScrollToPlayingCoroutine(PlayFileCoroutine playFileCoroutine, Continuation completion) {
        super(2, completion);
        this.owner = playFileCoroutine;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if (completion != null) {
            ScrollToPlayingCoroutine scrollToPlayingCoroutine = new ScrollToPlayingCoroutine(this.owner, completion);
            scrollToPlayingCoroutine.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) scrollToPlayingCoroutine;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ScrollToPlayingCoroutine) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileEntity file;
        ResultKt.throwOnFailure(obj);
        IntRef index = new IntRef();
        // -1 means not found. It stays -1 when fileRef holds null or an entity that getMDatas does
        // not contain.
        index.element = -1;
        Object value = this.owner.fileRef.element;
        if (!(value == null || !this.owner.host.host.host.fragment.getMDatas().contains((FileEntity) value) || (file = (FileEntity) value) == null)) {
            index.element = this.owner.host.host.host.fragment.getMDatas().indexOf(file);
        }
        this.owner.host.host.host.fragment.getMFL().logDebugIfEnabled(new LogMessageSupplier2(28, this, index));
        // Both 0 and -1 are skipped here, so a match at the first row is refreshed only through
        // the position check below.
        if (index.element > 0) {
            this.owner.host.host.host.fragment.getMAdapter().notifyItemChanged(index.element);
        }
        ShowRenameDialog renameDialog = this.owner.host.host;
        // Example: position 3 and entity found at 5 notify rows 5 and 3. Found at 3 notifies only
        // row 3. Not found means -1 differs from 3, so row 3 is notified. Position 0 with a match
        // at 0 notifies nothing.
        if (renameDialog.position != index.element) {
            renameDialog.host.fragment.getMAdapter().notifyItemChanged(this.owner.host.host.position);
        }
        return Unit.INSTANCE;
    }
}
