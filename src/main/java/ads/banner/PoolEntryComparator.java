/*
 * Sorts NativeAdSlot elements; any other type fails the cast. Slots clicked 2 and 1 times put the
 * 2 first, and with equal clicks the later lastShowTime comes first.
 */
package ads.banner;

import java.util.Comparator;

/**
 * Orders native slots by click count, then by last show time, both descending.
 */
public final class PoolEntryComparator<T> implements Comparator {
    public static final PoolEntryComparator instance = new PoolEntryComparator<>();

    @Override
    public int compare(Object o1, Object o2) {
        NativeAdSlot first = (NativeAdSlot) o1;
        NativeAdSlot second = (NativeAdSlot) o2;
        // Comparing second against first is what makes the order descending.
        int res = second.clickCount < first.clickCount ? -1 : (second.clickCount == first.clickCount ? 0 : 1);
        if (res == 0) {
            res = second.lastShowTime < first.lastShowTime ? -1 : (second.lastShowTime == first.lastShowTime ? 0 : 1);
        }
        return res;
    }
}
