/*
 * Shows a YES/NO confirmation dialog for opening an activity, using the label and icon held in the
 * task's shared reference. Nothing is shown when the reference is empty. The dialog is shown only
 * while the task's current activity is not finishing.
 */
package app.ad;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import unnamed.DialogChoiceListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenActivityDialog extends Lambda<Unit> implements Function0<Unit> {
  public final OpenActivityTask state;

  public OpenActivityDialog(OpenActivityTask state) {
    super(0);
    this.state = state;
  }

  @Override
  public Unit invoke() {
    // The pair is read when the dialog runs, so a value placed in the task's reference after
    // construction is still picked up. Its first item is the label text and its second is the
    // icon.
    Pair infoPair = (Pair) this.state.ref.element;
    if (infoPair != null) {
      Tracker.logValue(Tracker.instance, "openActivity", String.valueOf(infoPair.getFirst()), false, 4);
      AlertDialog.Builder builder = new AlertDialog.Builder(this.state.activity);
      StringBuilder title = new StringBuilder();
      title.append("OPEN ");
      title.append((String) infoPair.getFirst());
      title.append(" ?");
      builder.setTitle(title.toString());
      builder.setIcon((Drawable) infoPair.getSecond());
      builder.setItems(new CharSequence[]{"YES", "NO"}, new DialogChoiceListener(3, this, infoPair));
      // A custom view is set only when the group factory returns one.
      ViewGroup viewGroup = (ViewGroup) DialogHelper.groupFactory.invoke(this.state.currentActivity,
        Boolean.FALSE, Boolean.FALSE);
      if (viewGroup != null) {
        builder.setView(viewGroup);
      }
      Dialog dialog = builder.create();
      // The builder uses the task's activity, but the finishing check uses its currentActivity.
      if (this.state.currentActivity.isFinishing() ^ true) {
        dialog.show();
      }
    }
    return Unit.INSTANCE;
  }
}
