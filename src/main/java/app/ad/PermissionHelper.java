/*
 * Requests storage permissions through RxPermissions and runs a callback once write access is
 * granted. A single RxPermissions is created lazily from the first activity passed in and kept in
 * a static field for all later calls. When write permission is already granted, the callback runs
 * at once. Otherwise an observable chain requests write and read permission, groups the results
 * per request and passes each resulting event to PermissionResultHandler, which either calls the
 * callback or shows a dialog.
 */
package app.ad;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import permission.rx.RxPermissionsFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableBuffer;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFromArray;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.util.ArrayListSupplier;
import permission.rx.PermissionListMapper;
import permission.rx.PermissionRequest;
import permission.rx.RequestPermissionsFunction;
import permission.rx.RxPermissions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionHelper {
  public static RxPermissions rxPermissions;
  public static PrefixedTracker logger = new PrefixedTracker("PageMain");
  public static final PermissionHelper NONE = null;

  /**
   * Creates the shared instance on first use. Later calls return that instance whatever activity
   * they pass.
   */
  public static final RxPermissions getRxPermissions(FragmentActivity activity) {
    if (rxPermissions == null) {
      rxPermissions = new RxPermissions(activity);
    }
    RxPermissions result = rxPermissions;
    if (result != null) {
      return result;
    }
    Intrinsics.throwNpe();
    throw null;
  }

  @SuppressLint({"CheckResult"})
  public static final void requestStoragePermission(FragmentActivity activity, Function0<Unit> onGranted) {
    if (activity == null) {
      Intrinsics.checkParameterIsNotNull(null, "activity");
      throw null;
    }
    if (onGranted == null) {
      Intrinsics.checkParameterIsNotNull(null, "onGranted");
      throw null;
    }
    // Only write permission is checked here, though both write and read are requested below.
    if (getRxPermissions(activity).isGranted2("android.permission.WRITE_EXTERNAL_STORAGE")) {
      onGranted.invoke();
      return;
    }
    logger.setParam("ShowGrantStart", "");
    RxPermissions permissions = getRxPermissions(activity);
    String[] requested = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    Object trigger = RxPermissions.lock;
    ObservableJust triggerObservable = new ObservableJust<>(trigger);
    PermissionRequest ensureEach = new PermissionRequest(permissions, requested);
    // Emits the trigger only when every requested permission already has a pending request
    int index = 0;
    Observable pendingObservable;
    while (true) {
      // The bound 2 matches the length of requested.
      if (index >= 2) {
        pendingObservable = new ObservableJust<>(trigger);
        break;
      }
      String permission = requested[index];
      // A single permission without a pending request in the fragment makes the pending source
      // empty, so only the trigger leads to a request.
      if (!((RxPermissionsFragment) permissions.fragmentProvider.getRxFragment()).containsByPermission(permission)) {
        pendingObservable = ObservableEmpty.INSTANCE;
        break;
      }
      index++;
    }
    ObservableSource[] sources = {triggerObservable, pendingObservable};
    // The trigger and pending sources are merged with at most 2 subscribed at once. Each emitted
    // trigger becomes a request for the whole permission array.
    Observable requestObservable = new ObservableFromArray<>(sources).flatMap((Function) Functions.identity(), false, 2)
        .flatMap(new RequestPermissionsFunction(permissions, requested), false, Integer.MAX_VALUE);
    // Results are grouped per requested permission before being handed on one by one
    int length = ensureEach.permissions.length;
    ArrayListSupplier bufferSupplier = ArrayListSupplier.INSTANCE;
    // count and skip both equal the number of permissions in the request, 2 here, so each buffer
    // is a separate, non-overlapping list of two results. verifyPositive throws if that number is
    // 0.
    ObjectHelper.verifyPositive(length, "count");
    ObjectHelper.verifyPositive(length, "skip");
    new ObservableBuffer<>(requestObservable, length, length, bufferSupplier)
        .flatMap(new PermissionListMapper(ensureEach), false, Integer.MAX_VALUE)
        .subscribe(new PermissionResultHandler<>(onGranted, activity));
  }

}
