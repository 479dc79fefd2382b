/*
 * Supplies the ParserStatusView held in owner; selectors 0, 1 and 2 all return that same object,
 * and other selectors raise NullPointerException through throw null.
 */
package unnamed;

import com.lanmetec.downloader.parser.ParserStatusView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusViewGetter extends Lambda<ParserStatusView> implements Function0<ParserStatusView> {

    /**
     * Set once in the constructor, so every call returns the same reference.
     */
    public final Object owner;
    public final int selector;

    public StatusViewGetter(int selector, Object owner) {
        super(0);
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final ParserStatusView invoke() {
        switch (selector) {
            case 0:
                return getFirst();
            case 1:
                return getSecond();
            case 2:
                return getThird();
            default:
                throw null;
        }
    }

    private final ParserStatusView getFirst() {
        // A null owner is returned as null, and an owner of another type fails with
        // ClassCastException at the cast.
        return (ParserStatusView) owner;
    }

    private final ParserStatusView getSecond() {
        return (ParserStatusView) owner;
    }

    private final ParserStatusView getThird() {
        return (ParserStatusView) owner;
    }
}
