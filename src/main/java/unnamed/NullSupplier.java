/*
 * A no-argument function that returns null for each of its eight selectors. It is exposed as eight
 * shared instances plus four aliases, and any other selector value raises NullPointerException
 * through throw null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {

    public final int selector;

    public NullSupplier(int selector) {
        super(0);
        this.selector = selector;
    }

    public static final NullSupplier NULL_SUPPLIER_0 = new NullSupplier(0);

    public static final NullSupplier NULL_SUPPLIER_1 = new NullSupplier(1);

    public static final NullSupplier NULL_SUPPLIER_2 = new NullSupplier(2);

    public static final NullSupplier NULL_SUPPLIER_3 = new NullSupplier(3);

    public static final NullSupplier NULL_SUPPLIER_4 = new NullSupplier(4);

    public static final NullSupplier NULL_SUPPLIER_5 = new NullSupplier(5);

    public static final NullSupplier NULL_SUPPLIER_6 = new NullSupplier(6);

    public static final NullSupplier NULL_SUPPLIER_7 = new NullSupplier(7);
    /** Null providers under the names their holders start with. */
    public static final NullSupplier instance = NULL_SUPPLIER_0;
    /**
     * The aliases are the same objects, not new instances: PARSER_VIEW == NULL_SUPPLIER_1,
     * BOOK_MARK_HOST == NULL_SUPPLIER_2, HOME_FRAGMENT == NULL_SUPPLIER_3, and instance is
     * NULL_SUPPLIER_0.
     */
    public static final NullSupplier PARSER_VIEW = NULL_SUPPLIER_1;
    public static final NullSupplier BOOK_MARK_HOST = NULL_SUPPLIER_2;
    public static final NullSupplier HOME_FRAGMENT = NULL_SUPPLIER_3;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // The raw Function0 type means callers receive null whatever type they cast the
                // result to.
                return null;
            default:
                throw null;
        }
    }
}
