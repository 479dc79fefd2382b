package permission.rx;

public class GrantedPredicate implements k3.a.w.d {
    public GrantedPredicate(Permission p) {
    }
    @Override public boolean test(Object o) {
        // True for a granted Permission; other element types throw ClassCastException.
        return ((Permission) o).granted;
    }
}
