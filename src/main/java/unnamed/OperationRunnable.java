/*
 * Runnable with two shared instances: pullRefresh (index 0) asks DownloadDelegate to reload the
 * home content, and release (index 1) returns without doing anything.
 */
package unnamed;

import app.downloader.DownloadDelegate;

public final class OperationRunnable implements Runnable {

    public static final OperationRunnable release = new OperationRunnable(1);
    public static final OperationRunnable pullRefresh = new OperationRunnable(0);

    public final int index;

    public OperationRunnable(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                DownloadDelegate.INSTANCE.reloadHome();
                return;
            case 1:
                return;
            default:
                throw null;
        }
    }
}
