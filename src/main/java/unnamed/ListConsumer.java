package unnamed;

import java.util.ArrayList;

import app.image.DownloadRecord;

/**
 * Consumer of a DownloadRecord list that does nothing except reject null. Both kinds behave alike,
 * and one is installed as the replacement after a loader's onLoaded callback has run.
 */
public final class ListConsumer extends m3.r.c.j implements m3.r.b.b<ArrayList<DownloadRecord>, m3.l> {
    public static final ListConsumer INSTANCE;

    public static final ListConsumer INSTANCE_2;

    public final int kind;

    @Override
    public final m3.l invoke(ArrayList<DownloadRecord> records) {
        switch (kind) {
            case 0:
                if (records == null) {
                    m3.r.c.i.g("it");
                    throw null;
                }
                return m3.l.a;
            case 1:
                if (records == null) {
                    m3.r.c.i.g("it");
                    throw null;
                }
                return m3.l.a;
        }
        throw null;
    }

    static {
        // There is one shared instance per kind: INSTANCE is kind 0 and INSTANCE_2 is kind 1.
        ListConsumer first = new ListConsumer(0);
        INSTANCE = first;
        ListConsumer second = new ListConsumer(1);
        INSTANCE_2 = second;
    }

    public ListConsumer(int kind) {
        super(1);
        this.kind = kind;
    }
}
