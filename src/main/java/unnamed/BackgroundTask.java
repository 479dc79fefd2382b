package unnamed;

import acr.browser.lightning.utils.Utils;

import android.app.Activity;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Mode picks the job and how target is cast. An unknown mode throws a NullPointerException.
 */
public final class BackgroundTask implements k3.a.w.a {
    public final int mode;
    public final Object target;

    @Override // k3.a.w.a
    public final void run() throws Exception {
        int mode = this.mode;
        if (mode == 0) {
            // read the blocked hosts list shipped in the assets
            AssetManager assets = ((g3.a.a.b.d) this.target).b.getAssets();
            // Reads the hosts.txt asset line by line into a list.
            InputStreamReader inputStreamReader = new InputStreamReader(assets.open("hosts.txt"));
            StringBuilder sb = new StringBuilder();
            long currentTimeMillis = System.currentTimeMillis();
            ArrayList arrayList = new ArrayList(1);
            try {
                m3.q.c.a(inputStreamReader, new g3.a.a.b.c(sb, arrayList));
            } catch (Throwable e) {
                k3.a.z.a.h(inputStreamReader, e);
                throw e;
            }
            // On success the same call gets null. The list is added to a_3 only after the whole
            // file is read.
            k3.a.z.a.h(inputStreamReader, null);
            ((g3.a.a.b.d) this.target).a_3.addAll(arrayList);
            ((g3.a.a.o.b) ((g3.a.a.b.d) this.target).c).a("AdBlock", "Loaded ad list in: " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
        } else if (mode == 1) {
            // Modes 1 and 2 only check that d is non-null.
            Objects.requireNonNull((g3.a.a.o.b) ((g3.a.a.b.h.g) this.target).d);
        } else if (mode == 2) {
            Objects.requireNonNull((g3.a.a.o.b) ((g3.a.a.b.h.g) this.target).d);
        } else if (mode == 3) {
            SQLiteDatabase database = ((g3.a.a.f.k.f) this.target).i();
            // A null where-clause deletes every row. The database is closed right after, in modes
            // 3 to 5.
            database.delete("bookmark", null, null);
            database.close();
        } else if (mode == 4) {
            SQLiteDatabase database = g3.a.a.f.l.c.b((g3.a.a.f.l.c) this.target);
            database.delete("download", null, null);
            database.close();
        } else if (mode == 5) {
            SQLiteDatabase database = g3.a.a.f.m.c.b((g3.a.a.f.m.c) this.target);
            database.delete("history", null, null);
            database.close();
        } else if (mode == 6) {
            g3.a.a.i.g bookmarkAction = (g3.a.a.i.g) this.target;
            bookmarkAction.g.handleBookmarkDeleted(bookmarkAction.b);
        } else if (mode == 7) {
            g3.a.a.m.d.b historyPage = (g3.a.a.m.d.b) this.target;
            File file = new File(historyPage.c.getFilesDir(), "history.html");
            // Deleting only an existing file makes this step a no-op when there is no history
            // page.
            if (file.exists()) {
                file.delete();
            }
        } else if (mode == 8) {
            ((g3.a.a.t.m) this.target).i_2.clear();
            ((g3.a.a.t.m) this.target).h_2.clear();
            ((g3.a.a.t.m) this.target).j.clear();
        } else if (mode == 9) {
            Activity activity = ((g3.a.a.u.b.r) this.target).a.getActivity();
            // With no attached activity, modes 9 and 10 do nothing.
            if (activity != null) {
                Utils.showSnackbar(activity, 2131820924);
                return;
            }
        } else if (mode == 10) {
            Activity activity2 = ((g3.a.a.u.b.t) this.target).a.getActivity();
            if (activity2 != null) {
                Utils.showSnackbar(activity2, 2131820923);
                return;
            }
        } else {
            throw null;
        }
    }

    public BackgroundTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
