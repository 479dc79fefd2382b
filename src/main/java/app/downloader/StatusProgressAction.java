package app.downloader;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.parser.ParserStatusView;

import n3.a.z0;

/**
 * Holds the activity, status view and completion callback for AppCreateCoroutine; invoking it
 * launches that coroutine.
 */
public final class StatusProgressAction extends m3.r.c.j implements m3.r.b.a<m3.l> {
    public final FragmentActivity activity;
    public final ParserStatusView statusView;
    public final m3.r.b.a onComplete;

    public StatusProgressAction(FragmentActivity fragmentActivity, ParserStatusView parserStatusView, m3.r.b.a onComplete) {
        super(0);
        this.activity = fragmentActivity;
        this.statusView = parserStatusView;
        this.onComplete = onComplete;
    }

    @Override // m3.r.b.a
    public m3.l invoke() {
        k3.a.z.a.E(z0.a, null, null, new AppCreateCoroutine(this, null), 3, null);
        return m3.l.a;
    }
}
