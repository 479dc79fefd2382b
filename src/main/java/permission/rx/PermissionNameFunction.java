package permission.rx;

public class PermissionNameFunction implements k3.a.w.c {
    public PermissionNameFunction(Permission p) {
    }
    @Override public Object apply(Object o) {
        // Each element must be a Permission; it is mapped to its name.
        return ((Permission) o).name;
    }
}
