/*
 * Screen listing NaviManager's guide entries followed by a default IconStyle spacer, with the
 * bottom close button shown. Back press pops it through PopDVDFragment.
 */
package video.downloader.dvd;

import app.ui.binder.IconStyle;

import java.util.ArrayList;

import app.dvd.ui.NaviManager;

public final class GuideFragment extends PopDVDFragment {
    @Override
    public void initOnActivityCreate() {
        super.initOnActivityCreate();
        showBottomCloseButton();
    }

    @Override
    public ArrayList<Object> loadAllBlock() {
        ArrayList<Object> list = NaviManager.INSTANCE.buildGuideList();
        list.add(new IconStyle());
        return list;
    }
}
