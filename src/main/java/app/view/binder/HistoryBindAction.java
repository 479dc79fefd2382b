/*
 * Five-argument Kotlin function used as the bind action for history list items, each a
 * ThumbnailItem. It only checks its arguments and returns Unit.
 */
package app.view.binder;

import android.view.View;

import app.image.ThumbnailItem;
import app.ui.binder.ItemViewBinder;

import com.lanmetec.project.vd.HistoryViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryBindAction
    extends Lambda
    implements Function5 {

  public static final HistoryBindAction instance = new HistoryBindAction();
  /** The name HistoryViewBinder reads. */
  public static final HistoryBindAction action = instance;

  public HistoryBindAction() {
    super(5);
  }

  @Override
  public Object invoke(Object boxArg, Object itemArg, Object viewArg, Object jobIndex, Object positionIndex) {
    // Every argument is cast before any check, so a wrong type throws ClassCastException. The
    // fourth and fifth are unboxed, which throws NullPointerException if either is null. A null
    // first or second argument then fails the Kotlin null check.
    ItemViewBinder box = (ItemViewBinder) boxArg;
    ThumbnailItem item = (ThumbnailItem) itemArg;
    View view = (View) viewArg;
    ((Number) jobIndex).intValue();
    ((Boolean) positionIndex).booleanValue();
    if (box == null) {
      Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 0>");
      throw null;
    }
    if (item == null) {
      Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 1>");
      throw null;
    }
    return Unit.INSTANCE;
  }
}
