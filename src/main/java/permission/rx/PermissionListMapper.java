/*
 * Rx function that turns a list of Permission results into an Observable, merging a non-empty list
 * into one combined Permission through its list constructor. The request passed to the constructor
 * is not stored.
 */
package permission.rx;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableEmpty;

public class PermissionListMapper implements Function {
    public PermissionListMapper(PermissionRequest request) {
    }
    @Override public Object apply(Object o) {
        // The input must be a List; its elements are cast to Permission only when the combined
        // Permission reads them.
        List<Permission> permissions = (List<Permission>) o;
        Observable result;
        // An empty list yields ObservableEmpty.INSTANCE. Otherwise the result is one Permission combining the whole
        // list.
        if (permissions.isEmpty()) {
            result = ObservableEmpty.INSTANCE;
        } else {
            result = new ObservableJust<>(new Permission(permissions));
        }
        return result;
    }
}
