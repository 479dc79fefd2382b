/*
 * Base for screens where back press pops the fragment and is always reported as consumed.
 */
package video.downloader.dvd;

public abstract class PopDVDFragment extends BaseDVDFragment {
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
}
