package app.ad;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import permission.rx.RxPermissionsFragment;

public abstract class PermissionHelper {
  /**
   * Built once from the first activity passed in and reused for all later activities.
   */
  public static i3.n.a.j rxPermissions;
  public static PrefixedTracker logger = new PrefixedTracker("PageMain");
  public static final PermissionHelper NONE = null;

  public static final i3.n.a.j getRxPermissions(FragmentActivity activity) {
    if (rxPermissions == null) {
      rxPermissions = new i3.n.a.j(activity);
    }
    i3.n.a.j result = rxPermissions;
    if (result != null) {
      return result;
    }
    m3.r.c.i.f();
    throw null;
  }

  @SuppressLint({"CheckResult"})
  public static final void requestStoragePermission(FragmentActivity activity, m3.r.b.a<m3.l> onGranted) {
    if (activity == null) {
      m3.r.c.i.g("activity");
      throw null;
    }
    if (onGranted == null) {
      m3.r.c.i.g("onGranted");
      throw null;
    }
    // When the write-permission check passes, onGranted runs at once with no request and no
    // logging.
    if (getRxPermissions(activity).a("android.permission.WRITE_EXTERNAL_STORAGE")) {
      onGranted.invoke();
      return;
    }
    logger.setParam("ShowGrantStart", "");
    i3.n.a.j permissions = getRxPermissions(activity);
    // Both permissions are requested together; the loop bound of 2 below must match this array's
    // length.
    String[] requested = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    Object trigger = i3.n.a.j.c;
    k3.a.x.e.e.k0 triggerObservable = new k3.a.x.e.e.k0<>(trigger);
    i3.n.a.h ensureEach = new i3.n.a.h(permissions, requested);
    // Emits the trigger only when every requested permission already has a pending request
    int index = 0;
    k3.a.j pendingObservable;
    while (true) {
      if (index >= 2) {
        pendingObservable = new k3.a.x.e.e.k0<>(trigger);
        break;
      }
      String permission = requested[index];
      if (!((RxPermissionsFragment) permissions.a.a()).containsByPermission(permission)) {
        pendingObservable = k3.a.x.e.e.r.a;
        break;
      }
      index++;
    }
    k3.a.k[] sources = {triggerObservable, pendingObservable};
    k3.a.j requestObservable = new k3.a.x.e.e.y<>(sources).g(k3.a.x.b.h.a, false, 2)
        .g(new i3.n.a.i(permissions, requested), false, Integer.MAX_VALUE);
    // Results are grouped per requested permission before being handed on one by one
    int length = ensureEach.a.length;
    k3.a.x.j.b bufferSupplier = k3.a.x.j.b.INSTANCE;
    // count and skip both equal the number of permissions, so each buffer holds exactly one result
    // per permission. With 2 permissions, results 1–2 form one batch and 3–4 the next.
    k3.a.x.b.i.a(length, "count");
    k3.a.x.b.i.a(length, "skip");
    // The subscription returned here is discarded, hence the CheckResult suppression.
    new k3.a.x.e.e.h<>(requestObservable, length, length, bufferSupplier)
        .g(new i3.n.a.g(ensureEach), false, Integer.MAX_VALUE)
        .j(new PermissionResultHandler<>(onGranted, activity));
  }

}
