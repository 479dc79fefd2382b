/*
 * Supplies the history list for HistoryViewPagerFragment. invoke logs through the fragment's getML
 * tracker. It then blocks the calling thread with runBlocking until LoadHistoryCoroutine has
 * filled a new list, and returns that list.
 */
package app.downloader.fragments;

import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.LogMessageSupplier3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class HistoryLoader extends Lambda<ArrayList<Object>> implements Function0<ArrayList<Object>> {
    public final HistoryViewPagerFragment fragment;

    public HistoryLoader(HistoryViewPagerFragment historyViewPagerFragment) {
        super(0);
        this.fragment = historyViewPagerFragment;
    }

    @Override
    public ArrayList<Object> invoke() {
        // A new list is made on each call and filled in place by the coroutine, so callers never
        // share one instance.
        ArrayList<Object> arrayList = new ArrayList<>();
        this.fragment.getML().logDebugIfEnabled(new LogMessageSupplier3(96, this));
        // An interrupt while blocked is rethrown as a RuntimeException, so callers face no checked
        // exception.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadHistoryCoroutine(arrayList, null, this)); } catch (InterruptedException e) { throw new RuntimeException(e); }
        return arrayList;
    }
}
