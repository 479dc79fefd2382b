/*
 * Acts as a do-nothing Kotlin callback on a list of download records: both kinds only reject a
 * null list and return Unit. SwitchedAppAction installs INSTANCE as a loader's onLoaded after the
 * real callback has run.
 */
package unnamed;

import java.util.ArrayList;

import app.image.DownloadRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListConsumer extends Lambda<Unit> implements Function1<ArrayList<DownloadRecord>, Unit> {
    public static final ListConsumer INSTANCE;

    public static final ListConsumer INSTANCE_2;

    public final int kind;

    @Override
    public final Unit invoke(ArrayList<DownloadRecord> records) {
        // Kind 0 and kind 1 are identical, and other kinds end in throw null.
        switch (kind) {
            case 0:
                if (records == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                return Unit.INSTANCE;
            case 1:
                if (records == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                return Unit.INSTANCE;
        }
        throw null;
    }

    static {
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
