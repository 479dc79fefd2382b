/*
 * Turns one trigger value into an Observable of per-permission results, asking the system only for
 * names not already answered or pending. Granted names, and from Android M on names the fragment
 * reports as revoked, become immediate results. Each remaining name gets a PublishSubject that the
 * fragment keeps per name. The collected sources are concatenated in input order.
 */
package permission.rx;

import android.os.Build;
import android.text.TextUtils;

import permission.rx.RxPermissionsFragment;

import java.util.ArrayList;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.subjects.PublishSubject;

public class RequestPermissionsFunction implements Function {
    public final RxPermissions rxPermissions;
    public final String[] permissions;
    public RequestPermissionsFunction(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }
    /**
     * The incoming value is ignored; only the stored permissions drive the result.
     */
    @Override public Object apply(Object o) {
        ArrayList<Object> observables = new ArrayList<>(permissions.length);
        ArrayList<String> unrequestedPermissions = new ArrayList<>();
        // Granted and revoked permissions are answered at once, the others wait on a subject
        for (String permission : permissions) {
            ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).log("Requesting permission " + permission);
            // Before Android M, isGranted2 reports every permission as granted, so only this
            // branch runs there.
            if (rxPermissions.isGranted2(permission)) {
                observables.add(new ObservableJust<>(new Permission(permission, true, false)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).isRevoked(permission)) {
                // Revoked permissions are reported as denied without rationale and are not
                // requested again.
                observables.add(new ObservableJust<>(new Permission(permission, false, false)));
            } else {
                PublishSubject<Permission> subject = ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).getSubjectByPermission(permission);
                // A subject already stored for the name means a request is pending; reusing it
                // keeps the name out of the new request while this call still receives its answer.
                if (subject == null) {
                    unrequestedPermissions.add(permission);
                    subject = PublishSubject.create();
                    ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).setSubjectForPermission(permission, subject);
                }
                observables.add(subject);
            }
        }
        // Example: for [A granted, B pending, C new], only C is sent to the fragment; the result
        // emits A at once, then B and C as their subjects emit.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequested = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment())
                    .log("requestPermissionsFromFragment " + TextUtils.join(", ", unrequested));
            ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).requestPermissions(unrequested);
        }
        ObservableFromIterable source = new ObservableFromIterable<>(observables);
        int prefetch = Flowable.bufferSize();
        ObjectHelper.verifyPositive(prefetch, "prefetch");
        // concatMap with identity subscribes to each source in turn, so results follow the input
        // order and a later source waits until the earlier one completes; ErrorMode.IMMEDIATE ends
        // the stream on the first error.
        return new ObservableConcatMap<>(source, (Function) Functions.identity(), prefetch, ErrorMode.IMMEDIATE);
    }
}
