package lib.common.async.filter;

import l3.a.a;

public final class RejectAllFilterProvider implements a {
    /**
     * One shared provider, but each get still returns a new filter.
     */
    public static final RejectAllFilterProvider instance = new RejectAllFilterProvider();

    @Override
    public Object get() {
        return new RejectAllFilter();
    }
}
