/*
 * Supplies the main file list for MainViewPagerFragment. invoke logs through the fragment's getML
 * tracker. It then blocks the calling thread with runBlocking until LoadFilesCoroutine has filled
 * a new list, and returns that list.
 */
package app.downloader.fragments;

import com.lanmetec.downloader.fragments.MainViewPagerFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.LogMessageSupplier3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class MainListLoader extends Lambda<ArrayList<Object>> implements Function0<ArrayList<Object>> {
    public final MainViewPagerFragment fragment;

    public MainListLoader(MainViewPagerFragment mainViewPagerFragment) {
        super(0);
        this.fragment = mainViewPagerFragment;
    }

    @Override
    public ArrayList<Object> invoke() {
        // A new list on each call, filled in place by the coroutine before it is returned.
        ArrayList<Object> arrayList = new ArrayList<>();
        this.fragment.getML().logDebugIfEnabled(new LogMessageSupplier3(104, this));
        // An interrupt while blocked is rethrown as a RuntimeException instead of a checked
        // exception.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadFilesCoroutine(arrayList, null, this)); } catch (InterruptedException e) { throw new RuntimeException(e); }
        return arrayList;
    }
}
