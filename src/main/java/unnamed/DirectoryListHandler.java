/*
 * Rebuilds a flat display list from the loaded local directories. Kind 1 fills a DownloadItemList
 * and submits it; kind 0 fills the HomeFragment's list and asks the DirectoryListLoader holder to
 * refresh. Both kinds drop directories whose title contains the edited-video marker or whose path
 * is the configured download directory. They sum the item counts of the directories they keep and
 * place the items of small directories right after their entry.
 */
package unnamed;

import app.ad.Tracker;
import app.config.AppPreferences;
import app.download.dialog.DownloadItemList;
import app.download.dialog.HomeListBuilder;
import app.downloader.PathUtils;
import app.image.DownloadRecord;
import app.ui.binder.VisibilityState;

import com.lanmetec.downloader.fragments.HomeFragment;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** Handles loaded local file directories and updates the UI. */
public final class DirectoryListHandler extends Lambda<Unit> implements Function1<ArrayList<DownloadRecord>, Unit> {
    public final int kind;
    public final Object holder;
    public final Object target;

    @Override
    public final Unit invoke(ArrayList<DownloadRecord> directories) {
        switch (this.kind) {
            // After the null check, count and list are reset so each call replaces the previous
            // load rather than adding to it. An empty list yields an empty, submitted list with
            // count 0.
            case 1:
                // A null list fails the not-null check and throws before the target is touched.
                if (directories == null) {
                    Intrinsics.checkParameterIsNotNull(null, "directories");
                    throw null;
                }
                ((DownloadItemList)this.target).count = 0;
                ((DownloadItemList)this.target).items.clear();

                Tracker.instance.logDebug(LogMessage2.loadLocalDoneAlt);
                for (DownloadRecord d : directories) {
                    // The match ignores case, so a title containing the marker in any letter case
                    // is skipped and adds nothing to the count.
                    if (StringsKt.contains(d.title, "vdVideoedited", true)) {
                        continue;
                    }

                    // The download directory itself is not listed
                    if (PathUtils.arePathsEqual(d.subtitle, AppPreferences.INSTANCE.getAppConfig().getDownloadDir())) {
                        Tracker.instance.logDebug(new LogMessageSupplier3(168, d));
                        continue;
                    }

                    ((DownloadItemList)this.target).count = ((DownloadItemList)this.target).count + d.items.size();
                    ((DownloadItemList)this.target).items.add(d);
                    // Directories with three or fewer items are marked enabled and shown expanded,
                    // with the entries from assignSlots directly after the directory entry. Larger
                    // directories appear as a single entry.
                    if (d.items.size() <= 3) {
                        d.enabled = true;
                        ((DownloadItemList)this.target).items.addAll(HomeListBuilder.instance.assignSlots(d.items));
                    }
                }

                ((DownloadItemList)this.target).submit();
                break;
            case 0:
                if (directories == null) {
                    Intrinsics.checkParameterIsNotNull(null, "directories");
                    throw null;
                }
                ((HomeFragment)this.target).setMAllLocalCount(0);
                ((HomeFragment)this.target).getMAllDirect().clear();

                ((HomeFragment)this.target).getMFL().add(LogMessage2.loadLocalDone);

                // The total counts every item of a kept directory, expanded or not; kept
                // directories with 2 and 5 items give 7.
                for (DownloadRecord d: directories) {
                    if (StringsKt.contains(d.title, "vdVideoedited", true)) {
                        continue;
                    }
                    // The download directory itself is not listed
                    if (PathUtils.arePathsEqual(d.subtitle, AppPreferences.INSTANCE.getAppConfig().getDownloadDir())) {
                        ((HomeFragment)this.target).getMFL().add(new LogMessageSupplier3(101, d));
                        continue;
                    }
                    ((HomeFragment)this.target).setMAllLocalCount(((HomeFragment)this.target).getMAllLocalCount() + d.items.size());
                    ((HomeFragment)this.target).getMAllDirect().add(d);
                    if (d.items.size() <= 3) {
                        d.enabled = true;
                        ((HomeFragment)this.target).getMAllDirect().addAll( HomeListBuilder.instance.assignSlots(d.items) );
                    }

                    // Kind 0 only: a hidden VisibilityState follows each kept directory. For
                    // directories A (2 items) and B (5 items) the list reads A, A's slot entries,
                    // marker, B, marker.
                    VisibilityState viewBinder = new VisibilityState();
                    viewBinder.visible = false;
                    ((HomeFragment)this.target).getMAllDirect().add(viewBinder);
                }

                ((DirectoryListLoader)this.holder).refresh();
                break;
            default:
                throw null;
        }

        return Unit.INSTANCE;
    }

    public DirectoryListHandler(final int kind, final Object target, final Object holder) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }
}
