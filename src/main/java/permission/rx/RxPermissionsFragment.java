/*
 * Callers register one PublishSubject for each permission name through setSubjectForPermission,
 * then call requestPermissions. The system's answer arrives in onRequestPermissionsResult, which
 * takes each named subject out of the subjects map, emits a single Permission carrying the granted
 * and rationale flags, and completes it. The map is the only state the callers share with the
 * callback. A subject therefore has to be registered before its answer comes back, or that answer
 * is logged and dropped. containsByPermission and getSubjectByPermission show which requests are
 * still pending.
 */
package permission.rx;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * Headless fragment that asks the system for permissions and hands each answer to the subject
 * waiting for that permission.
 */
public class RxPermissionsFragment extends Fragment {
    /**
     * Tags requests made by this fragment, so results that carry any other request code are
     * ignored in onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 42;
    public static final String TAG = "RxPermissions";

    /**
     * Subjects of the permissions asked and not yet answered, by permission name.
     */
    public final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();
    /**
     * Off by default; when it is set, log() writes debug lines under TAG.
     */
    public boolean logging;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes, so answers reach the subjects made before them.
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions) {
        // Always asks with PERMISSIONS_REQUEST_CODE, which is the only code the result handler
        // accepts.
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            log("onRequestPermissionsResult  " + permissions[i]);
            // Uses remove rather than get, so a subject gets exactly one answer and a repeated
            // answer for the same name finds nothing.
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                // No one waits for this answer any more.
                Log.e(TAG, "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                continue;
            }
            // An empty or short grantResults counts as denied; for example, permissions [CAMERA]
            // with grantResults [] gives granted false.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // Read after the system has answered, so it reflects the user's latest choice.
            boolean showRationale = shouldShowRequestPermissionRationale(permissions[i]);
            subject.onNext(new Permission(permissions[i], granted, showRationale));
            // Completes right after the single onNext, so subscribers see one value and then the
            // end.
            subject.onComplete();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isGranted(String permission) {
        FragmentActivity activity = getActivity();
        // getActivity returns null while the fragment is detached, so the permission check needs
        // the fragment to be attached.
        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether a device policy revoked the permission, so that asking for it cannot succeed.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean isRevoked(String permission) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        return activity.getPackageManager().isPermissionRevokedByPolicy(permission, activity.getPackageName());
    }

    public PublishSubject<Permission> getSubjectByPermission(String permission) {
        return subjects.get(permission);
    }

    public boolean containsByPermission(String permission) {
        return subjects.containsKey(permission);
    }

    public void setSubjectForPermission(String permission, PublishSubject<Permission> subject) {
        subjects.put(permission, subject);
    }

    public void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
