package app.dvd.ui;

import me.yokeyword.fragmentation.SupportActivity;

import video.downloader.dvd.BaseDVDFragment;

public final class ReloadFragmentAction extends m3.r.c.j implements m3.r.b.a<m3.l> {
    public final BaseDVDFragment fragment;

    public ReloadFragmentAction(BaseDVDFragment baseDVDFragment) {
        super(0);
        this.fragment = baseDVDFragment;
    }

    @Override // m3.r.b.a
    public m3.l invoke() {
        reloadFragment();
        return m3.l.a;
    }

    /**
     * Without an activity nothing happens. Otherwise the list is cleared before the fragment is
     * reloaded as root into its bind view.
     */
    public final void reloadFragment() {
        SupportActivity supportActivity = (SupportActivity) NaviManager.activityProvider.invoke();
        if (supportActivity != null) {
            this.fragment.clearList();
            supportActivity.loadRootFragment(this.fragment.getMBindViewID(), this.fragment);
        }
    }
}
