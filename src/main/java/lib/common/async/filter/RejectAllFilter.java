/*
 * StringFilter whose accept returns false for every input, null included.
 */
package lib.common.async.filter;

public final class RejectAllFilter implements StringFilter {
    @Override
    public boolean accept(String str) {
        return false;
    }
}
