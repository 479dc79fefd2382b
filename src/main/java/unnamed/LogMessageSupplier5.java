/*
 * Builds debug log lines on demand, so the string work happens only when the supplier is invoked.
 * kind picks the format, target supplies the subject and flag a boolean shown in the text. target
 * must have the type the kind expects (String for 1 and 4, Ref.LongRef for 3, Ref.IntRef for 0,
 * any non-null object for 2), or invoke throws.
 */
package unnamed;

import ads.banner.NativePool;
import ads.banner.NativeAdSlot;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogMessageSupplier5 extends Lambda<String> implements Function0<String> {
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final String invoke() {
        Integer valueOf = null;

        switch (this.kind) {
            case 1:
                StringBuilder stringBuilder = new StringBuilder().append("preload ")
                                                                 .append((flag ? "start" : "ignore"))
                                                                 .append(' ')
                                                                 .append((String) this.target)
                                                                 .append(", last.showCount=");
                // An empty pool gives null here, which prints as "null". For example, target
                // "home", flag true and a pool of 2 whose last slot has showCount 3 give "preload
                // start home, last.showCount=3, all=2".
                NativeAdSlot nativeAdSlot = CollectionsKt.lastOrNull(NativePool.pool);
                return stringBuilder.append((nativeAdSlot != null ? Integer.valueOf(nativeAdSlot.showCount) : valueOf))
                                    .append(", all=")
                                    .append(NativePool.pool.size())
                                    .toString();
            case 2:

                return "mOnViewBinderItemClick " + this.target.getClass()
                                                              .getSimpleName() + ' ' + flag;

            case 3:

                // Reads the shared LongRef's element at invoke time, so later changes to it after
                // construction show up in the message.
                return "onReparse inReparse = " + flag + " second = " + ((Ref.LongRef)this.target).element;

            case 4:

                return new StringBuilder().append("add new task ")
                                          .append((String) this.target)
                                          .append(' ')
                                          .append((flag ? "start" : "end"))
                                          .toString();
            case 0:

                return "addCloseBtn wrapContent=" + flag + ' ' + ((Ref.IntRef)this.target).element;
            default:
                throw null;
        }
    }

    public LogMessageSupplier5(final int kind, final Object target, final boolean flag) {
        super(0);

        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
