/*
 * Packs several UI follow-up actions into one Runnable. The kind field chooses the action, and the
 * payload and host fields supply its objects. Kinds 0 to 2 hide the soft keyboard for a search
 * view. Kind 3 scrolls the tab list to its last entry. Kinds 4, 5 and 8 replace a screen's data
 * list and refresh it. Kind 6 passes a status view to a callback, and kind 7 resumes a coroutine
 * continuation.
 */
package unnamed;

import acr.browser.lightning.browser.activity.BaseBrowserActivity;
import acr.browser.lightning.browser.activity.BrowserActivity;
import acr.browser.lightning.browser.activity.WebActivity;
import acr.browser.lightning.browser.fragment.TabsFragment;
import acr.browser.lightning.view.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import video.downloader.dvd.R;

import com.lanmetec.downloader.fragments.video.VideoListFragment;
import com.lanmetec.downloader.parser.ParserStatusView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable implements Runnable {
    /**
     * Fixes how run casts payload and host; both must have the types that case expects, or run
     * throws a ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final Object host;

    public DispatchRunnable(int kind, Object payload, Object host) {
        this.kind = kind;
        this.payload = payload;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Flag 0 passes no extra hide options; the search view's window token ties the request
            // to its window.
            case 0:
                ((BaseBrowserActivity) this.host).getInputMethodManager().hideSoftInputFromWindow(((SearchView) this.payload).getWindowToken(), 0);
                return;
            case 1:
                ((BrowserActivity) this.host).getInputMethodManager().hideSoftInputFromWindow(((SearchView) this.payload).getWindowToken(), 0);
                return;
            case 2:
                ((WebActivity) this.host).getInputMethodManager().hideSoftInputFromWindow(((SearchView) this.payload).getWindowToken(), 0);
                return;
            case 3:
                // Needs the fragment to have a view when this runs; if the tab list view is not
                // found, nothing happens.
                RecyclerView recyclerView = (RecyclerView) ((TabsFragment) this.host).getView().findViewById(R.id.tab_list_view);
                if (recyclerView != null) {
                    // Aims at the last position: with 4 tabs it scrolls to index 3; an empty
                    // adapter gives position -1.
                    recyclerView.smoothScrollToPosition(((TabsFragment.LightningViewAdapter) this.payload).getItemCount() - 1);
                    return;
                }
                return;
            // Clears before addAll so the list holds exactly the new items, then refreshes; unlike
            // kind 8, it also starts a local load afterwards.
            case 4:
                ((LoadLocalCallback) this.payload).this$0.getMDatas().clear();
                ((LoadLocalCallback) this.payload).this$0.getMDatas().addAll((ArrayList) ((Ref.ObjectRef) this.host).element);
                ((LoadLocalCallback) this.payload).this$0.refreshData();
                ((LoadLocalCallback) this.payload).this$0.loadLocal();
                return;
            case 5:
                ((VideoListFragment) this.host).getMDatas().clear();
                ((VideoListFragment) this.host).getMDatas().addAll((ArrayList) this.payload);
                ((VideoListFragment) this.host).refreshData();
                return;
            case 6:
                ((Function1) this.host).invoke((ParserStatusView) ((Ref.ObjectRef) this.payload).element);
                return;
            // resumeUndispatched resumes the continuation with Unit directly on the current thread
            // instead of dispatching it again through the given context.
            case 7:
                ((CancellableContinuation) this.host).resumeUndispatched((HandlerContext) this.payload, Unit.INSTANCE);
                return;
            case 8:
                ((RefreshCallback) this.payload).this$0.getMDatas().clear();
                ((RefreshCallback) this.payload).this$0.getMDatas().addAll((ArrayList) ((Ref.ObjectRef) this.host).element);
                ((RefreshCallback) this.payload).this$0.refreshData();
                return;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
