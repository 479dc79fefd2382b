/*
 * A Kotlin supplier of home-screen lists from HomeListBuilder's shared instance, picked by kind.
 * Kinds 0 and 2 return the downloaded list, and kinds 1 and 3 return the list of all items.
 */
package unnamed;

import java.util.ArrayList;

import app.download.dialog.HomeListBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListProvider extends Lambda<ArrayList<Object>> implements Function0<ArrayList<Object>> {
    public static final ListProvider FIRST;
    public static final ListProvider SECOND;
    public static final ListProvider THIRD = new ListProvider(2);
    public static final ListProvider FOURTH = new ListProvider(3);
    public final int kind;

    static {
        int i = 0;
        FIRST = new ListProvider(i);
        int i2 = 1;
        SECOND = new ListProvider(i2);
    }

    public ListProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ArrayList<Object> invoke() {
        int i = this.kind;
        // Every branch passes the same arguments: Integer.MAX_VALUE, an empty string, null and 4.
        // Only the builder method differs between kinds.
        if (i != 0) {
            if (i == 1) {
                HomeListBuilder homeListBuilder = HomeListBuilder.instance;
                // Kinds 1 and 3 make the same call, so either shared instance gives the full list.
                return HomeListBuilder.buildAllList(homeListBuilder, Integer.MAX_VALUE, "", null, 4);
            } else if (i == 2) {
                HomeListBuilder homeListBuilder2 = HomeListBuilder.instance;
                return HomeListBuilder.buildDownloadedList(homeListBuilder2, Integer.MAX_VALUE, "", null, 4);
            } else if (i == 3) {
                HomeListBuilder homeListBuilder3 = HomeListBuilder.instance;
                return HomeListBuilder.buildAllList(homeListBuilder3, Integer.MAX_VALUE, "", null, 4);
            } else {
                // Kinds above 3 or below 0 throw a NullPointerException.
                throw null;
            }
        } else {
            HomeListBuilder homeListBuilder4 = HomeListBuilder.instance;
            return HomeListBuilder.buildDownloadedList(homeListBuilder4, Integer.MAX_VALUE, "", null, 4);
        }
    }
}
