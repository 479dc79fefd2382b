/*
 * Shared stateless provider whose get() returns a new RejectAllFilter on every call instead of
 * reusing one.
 */
package lib.common.async.filter;

import javax.inject.Provider;

public final class RejectAllFilterProvider implements Provider {
    public static final RejectAllFilterProvider instance = new RejectAllFilterProvider();

    @Override
    public Object get() {
        return new RejectAllFilter();
    }
}
