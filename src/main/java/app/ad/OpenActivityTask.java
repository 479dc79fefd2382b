/*
 * A Runnable that, when run, launches a coroutine on GlobalScope. The coroutine carries a
 * DelayedUiAction built from two actions on this task and a delay of 0. One of those actions is
 * the OpenActivityDialog, which reads the shared reference and the activities from this task's
 * fields.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.SwitchedAppAction;
import kotlin.jvm.internal.Ref;

public final class OpenActivityTask implements Runnable {
  /**
   * Shared with whatever code fills in the label and icon pair that the dialog later reads.
   */
  public final Ref.ObjectRef ref;
  public final Activity activity;
  public final Activity currentActivity;
  public final Intent intent;

  @Override
  public final void run() {
    SwitchedAppAction onDialogReady = new SwitchedAppAction(10, this);
    OpenActivityDialog showDialog = new OpenActivityDialog(this);
    DelayedUiAction delayedAction = new DelayedUiAction(onDialogReady, 0L, showDialog, null);
    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedAction);
  }

  public OpenActivityTask(Ref.ObjectRef ref, Activity activity, DialogHelper dialogHelper, Activity
    currentActivity, Intent intent) {
    this.ref = ref;
    this.activity = activity;
    this.currentActivity = currentActivity;
    this.intent = intent;
  }
}
