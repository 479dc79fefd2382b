package permission.rx;

import android.os.Build;
import android.text.TextUtils;

import permission.rx.RxPermissionsFragment;

import java.util.ArrayList;

import k3.a.x.e.e.b0;
import k3.a.x.e.e.k0;
import k3.a.x.e.e.m;

/**
 * Builds one source per requested name and combines them into the returned result.
 */
public class RequestPermissionsFunction implements k3.a.w.c {
    public final RxPermissions rxPermissions;
    public final String[] permissions;
    public RequestPermissionsFunction(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }
    @Override public Object apply(Object o) {
        ArrayList<Object> observables = new ArrayList<>(permissions.length);
        ArrayList<String> unrequestedPermissions = new ArrayList<>();
        // Granted and revoked permissions are answered at once, the others wait on a subject
        for (String permission : permissions) {
            ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).log("Requesting permission " + permission);
            // Granted names answer at once with granted=true. Below API 23 this is always the
            // case.
            if (rxPermissions.isGranted2(permission)) {
                observables.add(new k0<>(new Permission(permission, true, false)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).isRevoked(permission)) {
                observables.add(new k0<>(new Permission(permission, false, false)));
            } else {
                // An existing subject is shared, so a name already waiting is not requested a
                // second time.
                k3.a.c0.b<Permission> subject = ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).getSubjectByPermission(permission);
                if (subject == null) {
                    unrequestedPermissions.add(permission);
                    subject = new k3.a.c0.b<>();
                    ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).setSubjectForPermission(permission, subject);
                }
                observables.add(subject);
            }
        }
        // Only names that had no subject are sent, together in a single request.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequested = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment())
                    .log("requestPermissionsFromFragment " + TextUtils.join(", ", unrequested));
            ((RxPermissionsFragment) rxPermissions.fragmentProvider.getRxFragment()).requestPermissions(unrequested);
        }
        b0 source = new b0<>(observables);
        int prefetch = k3.a.e.a_3;
        k3.a.x.b.i.a(prefetch, "prefetch");
        return new m<>(source, k3.a.x.b.h.a, prefetch, k3.a.x.j.d.IMMEDIATE);
    }
}
