/*
 * Value holding one permission's name, grant state and rationale flag, or the merge of several
 * such results. The list constructor runs three synchronous Rx pipelines over the same list, each
 * ended with blockingGet. The first maps and joins the names into one string, the second is an
 * all-check on granted and the third an any-check on showRationale. Equality and hashing cover the
 * same three fields.
 */
package permission.rx;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableAllSingle;
import io.reactivex.internal.operators.observable.ObservableAnySingle;
import io.reactivex.internal.operators.observable.ObservableCollectSingle;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

/**
 * Holds data associated with a Permission request.
 *
 */
public class Permission {
    /**
     * Name of the permission.
     */
    public final String name;
    /**
     * State of the permission
     * <p>
     * true if it has been granted, false otherwise
     */
    public final boolean granted;
    /**
     * Whether the request permission rationale should be shown.
     */
    public final boolean showRationale;
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.showRationale = shouldShowRequestPermissionRationale;
    }
    /**
     * Example: [CAMERA granted without rationale, MICROPHONE denied with rationale] gives name
     * "CAMERA, MICROPHONE", granted false and showRationale true. An empty list yields an empty
     * name, granted true and showRationale false, since "all" over nothing is true and "any" is
     * false.
     */
    public Permission(List<Permission> permissions) {
        Observable names = new ObservableFromIterable<>(permissions).map(new PermissionNameFunction(this));
        StringBuilder builder = new StringBuilder();
        PermissionWrapper collector = new PermissionWrapper(this);
        Callable builderSupplier = Functions.justCallable(builder);
        // justCallable supplies this one StringBuilder on every subscription, and
        // PermissionWrapper appends each mapped name into it in place.
        name = ((StringBuilder) new ObservableCollectSingle(names, builderSupplier, collector).blockingGet()).toString();
        ObservableFromIterable grantedSource = new ObservableFromIterable<>(permissions);
        GrantedPredicate grantedPredicate = new GrantedPredicate(this);
        granted = (Boolean) new ObservableAllSingle(grantedSource, grantedPredicate).blockingGet();
        ObservableFromIterable rationaleSource = new ObservableFromIterable<>(permissions);
        RationalePredicate rationalePredicate = new RationalePredicate(this);
        showRationale = (Boolean) new ObservableAnySingle(rationaleSource, rationalePredicate).blockingGet();
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Permission.class != o.getClass()) return false;
        Permission that = (Permission) o;
        if (granted != that.granted) return false;
        if (showRationale != that.showRationale) return false;
        return name.equals(that.name);
    }
    @Override public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (showRationale ? 1 : 0);
        return result;
    }
    @Override public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + showRationale +
                '}';
    }
}
