/*
 * Coroutine step that rebuilds the play list fragment's data from an ArrayList held in an
 * ObjectRef. It clears getMDatas and copies every entry in order, with an ad placeholder ahead of
 * every eighth one. It appends an IconStyle item at the end and then calls refreshData. create
 * binds a copy to a new completion and scope, and invoke runs that copy straight through
 * invokeSuspend.
 */
package app.downloader.fragments;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

import ads.banner.AdManager;
import app.ui.binder.IconStyle;
import kotlin.ResultKt;

@DebugMetadata(c = "com.lanmetec.downloader.fragments.PlayListFragment$loadAllDatas$2$1", f = "PlayListFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadPlayListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PlayListWrapper this$0;
    // Shared holder whose element must be an ArrayList by the time the body runs. It is read when
    // the body runs, not when the coroutine is created.
    public final ObjectRef $list;

    public ReloadPlayListCoroutine(PlayListWrapper playListWrapper, ObjectRef list, Continuation completion) {
        super(2, completion);
        this.this$0 = playListWrapper;
        this.$list = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if (completion != null) {
            ReloadPlayListCoroutine reloadPlayListCoroutine = new ReloadPlayListCoroutine(this.this$0, this.$list, completion);
            reloadPlayListCoroutine.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) reloadPlayListCoroutine;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ReloadPlayListCoroutine) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Clearing first means entries from an earlier load never mix with the new ones.
        this.this$0.fragment.getMDatas().clear();
        int size = ((ArrayList) this.$list.element).size();
        // Example with 10 entries: placeholders go before indices 0 and 8, giving placeholder,
        // entries 0 to 7, placeholder, entries 8 and 9, then IconStyle, 13 items in all.
        for (int i = 0; i < size; i++) {
            // an ad placeholder before every eighth entry
            if (i % 8 == 0) {
                AdManager.addPlaceholder$default(AdManager.instance, this.this$0.fragment.getMDatas(), 0, 2);
            }
            this.this$0.fragment.getMDatas().add(((ArrayList) this.$list.element).get(i));
        }
        // IconStyle is appended on every run, so an empty list still leaves exactly one item after
        // any placeholders, here none.
        this.this$0.fragment.getMDatas().add(new IconStyle());
        // refreshData is called once, after the whole rebuild, so the fragment redraws only the
        // finished list.
        this.this$0.fragment.refreshData();
        return Unit.INSTANCE;
    }
}
