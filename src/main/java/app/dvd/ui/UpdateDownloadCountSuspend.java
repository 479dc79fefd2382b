/*
 * Coroutine body that logs through the parser view of a FragmentWrapper, then passes a count and a
 * flag to NaviManager.logListener. The count and flag live in shared Ref holders, so the values
 * read are those present when the body runs, not when it was created.
 */
package app.dvd.ui;

import app.downloader.fragments.FragmentWrapper;
import kotlinx.coroutines.CoroutineScope;

import unnamed.LogMessageSupplier3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;

/* compiled from: DVDParserView.kt */
@DebugMetadata(c = "video.downloader.dvd.DVDParserView$updateDownloadCount$1$1", f = "DVDParserView.kt", l = {}, m = "invokeSuspend")
public final class UpdateDownloadCountSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only on copies made by create; the constructor leaves it null.
    public CoroutineScope scope;
    public final FragmentWrapper outer;
    public final Ref.IntRef ref;
    public final Ref.BooleanRef callback;

    public UpdateDownloadCountSuspend(FragmentWrapper outer, Ref.IntRef ref, Ref.BooleanRef callback, Continuation dVar) {
        super(2, dVar);
        this.outer = outer;
        this.ref = ref;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        if (dVar == null) {
            Intrinsics.checkParameterIsNotNull(null, "completion");
            throw null;
        } else {
            UpdateDownloadCountSuspend copy = new UpdateDownloadCountSuspend(this.outer, this.ref, this.callback, dVar);
            copy.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) copy;
        }
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // invoke makes a fresh copy for the given scope and runs its body at once, so invoke never
        // runs this instance's own body.
        return ((UpdateDownloadCountSuspend) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.outer.parserView.getML().log(new LogMessageSupplier3(184, this));
        // The count is passed as its decimal string, so 4 becomes "4".
        NaviManager.logListener.invoke(String.valueOf(this.ref.element), this.callback.element);
        return Unit.INSTANCE;
    }
}
