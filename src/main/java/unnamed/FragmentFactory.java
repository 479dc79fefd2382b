/*
 * Supplies the fragments of the DVD screens. Each call creates a new fragment of the kind's type
 * and sets its container id, so the four shared instances act as factories rather than holding
 * fragments. Kind 0 uses a different container id from kinds 1 to 3.
 */
package unnamed;

import video.downloader.dvd.BaseDVDFragment;
import video.downloader.dvd.DownloadManagerFragment;
import video.downloader.dvd.DownloadingFragment;
import video.downloader.dvd.GuideFragment;
import video.downloader.dvd.HistoryFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactory extends Lambda<BaseDVDFragment> implements Function0<BaseDVDFragment> {
    public static final FragmentFactory firstInstance = new FragmentFactory(0);

    public static final FragmentFactory secondInstance = new FragmentFactory(1);

    public static final FragmentFactory thirdInstance = new FragmentFactory(2);

    public static final FragmentFactory fourthInstance = new FragmentFactory(3);

    public final int kind;

    @Override
    public final BaseDVDFragment invoke() {
        switch (this.kind) {
            case 1:
                // The result of container is cast back to BaseDVDFragment, so container must
                // return the fragment or another BaseDVDFragment.
                return (BaseDVDFragment)(new DownloadingFragment()) .container(2131296479);
            case 2:

                return (BaseDVDFragment)(new GuideFragment()) .container(2131296479);
            case 3:

                return (BaseDVDFragment)(new HistoryFragment()) .container(2131296479);
            case 0:

                return (BaseDVDFragment)(new DownloadManagerFragment()) .container(2131296478);
            default:
                // Any unknown kind throws a NullPointerException.
                throw null;
        }
    }

    public FragmentFactory(int kind) {
        super(0);
        this.kind = kind;
    }
}
