package permission.rx;

public class RationalePredicate implements k3.a.w.d {
    public RationalePredicate(Permission p) {
    }
    @Override public boolean test(Object o) {
        // True when a Permission asks for a rationale; other types throw.
        return ((Permission) o).showRationale;
    }
}
