/*
 * Reloads a fragment as the root of its container. The activity comes from
 * NaviManager.activityProvider, the fragment's list is cleared, and the fragment is loaded into
 * the view id it reports.
 */
package app.dvd.ui;

import me.yokeyword.fragmentation.SupportActivity;

import video.downloader.dvd.BaseDVDFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadFragmentAction extends Lambda<Unit> implements Function0<Unit> {
    public final BaseDVDFragment fragment;

    public ReloadFragmentAction(BaseDVDFragment baseDVDFragment) {
        super(0);
        this.fragment = baseDVDFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        reloadFragment();
        return Unit.INSTANCE;
    }

    public final void reloadFragment() {
        SupportActivity supportActivity = (SupportActivity) NaviManager.activityProvider.invoke();
        // With no activity nothing happens, and the list is left untouched.
        if (supportActivity != null) {
            this.fragment.clearList();
            supportActivity.loadRootFragment(this.fragment.getMBindViewID(), this.fragment);
        }
    }
}
