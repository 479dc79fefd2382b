/*
 * Lazily builds debug strings that report a single boolean flag, with the wording picked by
 * indexes 0 to 5. Index 4 also reads the support visibility of HomeTabsHolder.homeFragment at call
 * time, so that fragment must be set before the message is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.dvd.ui.HomeTabsHolder;

public final class StateLogMessage extends Lambda<String> implements Function0<String> {
    public final int index;
    public final boolean flag;

    public StateLogMessage(int n, boolean bl) {
        super(0);
        this.index = n;
        this.flag = bl;
    }

    @Override
    public final String invoke() {
        switch (this.index) {
            case 0:
                return "isLoaded " + this.flag;
            case 1:
                return "isLoading " + this.flag;
            case 2:
                return "cfg_process|getAppCfg isPublishToHW = " + this.flag;
            case 3:
                return "PinMgr hasPin " + this.flag;
            case 4:
                HomeTabsHolder state = HomeTabsHolder.INSTANCE;
                return "HomePageHolder isVisible : v=" + this.flag + " sV=" + HomeTabsHolder.homeFragment.isSupportVisible();
            case 5:
                return "HomePageHolder visible different ,still to show = " + this.flag;
            default:
                // Other indexes throw a NullPointerException.
                throw null;
        }
    }
}
