/*
 * Rx mapper from a Permission to its name; the constructor argument is ignored.
 */
package permission.rx;

import io.reactivex.functions.Function;

public class PermissionNameFunction implements Function {
    public PermissionNameFunction(Permission p) {
    }
    @Override public Object apply(Object o) {
        return ((Permission) o).name;
    }
}
