/*
 * Rx predicate that passes a Permission whose showRationale flag is true; the constructor argument
 * is ignored.
 */
package permission.rx;

import io.reactivex.functions.Predicate;

public class RationalePredicate implements Predicate {
    public RationalePredicate(Permission p) {
    }
    @Override public boolean test(Object o) {
        return ((Permission) o).showRationale;
    }
}
