/*
 * Rx predicate that passes a Permission whose granted flag is true; the constructor argument is
 * ignored.
 */
package permission.rx;

import io.reactivex.functions.Predicate;

public class GrantedPredicate implements Predicate {
    public GrantedPredicate(Permission p) {
    }
    @Override public boolean test(Object o) {
        return ((Permission) o).granted;
    }
}
