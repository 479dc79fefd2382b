package permission.rx;

import java.util.List;

import k3.a.x.e.e.k0;
import k3.a.x.e.e.r;

public class PermissionListMapper implements k3.a.w.c {
    public PermissionListMapper(PermissionRequest request) {
    }
    @Override public Object apply(Object o) {
        List<Permission> permissions = (List<Permission>) o;
        k3.a.j result;
        // An empty list yields r.a. Otherwise the result is one Permission combining the whole
        // list.
        if (permissions.isEmpty()) {
            result = r.a;
        } else {
            result = new k0<>(new Permission(permissions));
        }
        return result;
    }
}
