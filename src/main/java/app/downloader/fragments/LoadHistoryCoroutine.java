/*
 * Loads the sorted task list from TaskManager.getSortedTasks and appends it to the items list
 * passed in, which the caller owns. The list comes straight from the call when it does not
 * suspend. Otherwise it comes back as the resume result in case 1. Both paths meet at the append.
 */
package app.downloader.fragments;

import java.util.ArrayList;
import java.util.List;

import app.download.task.TaskManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the history list with the recent downloads, newest first (TaskManager.getSortedTasks).
 */
public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList<Object> items;
    /**
     * Held only to be passed to each copy that create makes; invokeSuspend never reads it.
     */
    public final HistoryLoader host;
    public int label;

    public LoadHistoryCoroutine(ArrayList<Object> items, Continuation completion, HistoryLoader host) {
        super(2, completion);
        this.items = items;
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadHistoryCoroutine(this.items, completion, this.host);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadHistoryCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object recent;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                recent = TaskManager.INSTANCE.getSortedTasks(this);
                if (recent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return recent;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                recent = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Appends rather than replaces, so entries already in items stay ahead of the loaded ones,
        // and loading twice into one list repeats them. A result that is not a List throws
        // ClassCastException here.
        this.items.addAll((List<?>) recent);
        return Unit.INSTANCE;
    }
}
