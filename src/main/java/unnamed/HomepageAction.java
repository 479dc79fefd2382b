package unnamed;

import video.downloader.dvd.DVDActivity;

/**
 * The "home page" action of the download screen, as handed to SwitchedAppAction kind 1: opens the
 * bundled home page in the activity's browser.
 */
public final class HomepageAction {
    public final DVDActivity this$0;

    public HomepageAction(DVDActivity activity) {
        this.this$0 = activity;
    }
}
