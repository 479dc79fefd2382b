package app.ad;

import android.app.Activity;
import android.content.Intent;

import n3.a.z0;

import unnamed.SwitchedAppAction;

/**
 * Schedules OpenActivityDialog through DelayedUiAction with zero delay; both actions read their
 * state from this task.
 */
public final class OpenActivityTask implements Runnable {
  public final m3.r.c.t ref;
  public final Activity activity;
  public final Activity currentActivity;
  public final Intent intent;

  @Override
  public final void run() {
    SwitchedAppAction onDialogReady = new SwitchedAppAction(10, this);
    OpenActivityDialog showDialog = new OpenActivityDialog(this);
    DelayedUiAction delayedAction = new DelayedUiAction(onDialogReady, 0L, showDialog, null);
    k3.a.z.a.E(z0.a, null, null, delayedAction, 3, null);
  }

  /**
   * ref holds the name and icon pair read later; if it is still null then, no dialog appears.
   */
  public OpenActivityTask(m3.r.c.t ref, Activity activity, DialogHelper dialogHelper, Activity
    currentActivity, Intent intent) {
    this.ref = ref;
    this.activity = activity;
    this.currentActivity = currentActivity;
    this.intent = intent;
  }
}
