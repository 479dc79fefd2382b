/*
 * Five-argument bind function for music list items, each a LocalFile. Like HistoryBindAction, it
 * only checks its arguments and returns Unit. The action field is this same instance, cast to a
 * typed Function5 so callers need no cast.
 */
package app.view.binder;

import android.view.View;

import app.ui.binder.ItemViewBinder;

import com.lanmetec.project.vd.MusicViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicBindAction
    extends Lambda
    implements Function5 {

  public static final MusicBindAction instance = new MusicBindAction();
  /** The name MusicViewBinder reads. */
  @SuppressWarnings("unchecked")
  public static final Function5<Object, Object, Object, Object, Object, Unit> action = (Function5<Object, Object, Object, Object, Object, Unit>) (Function5) instance;

  public MusicBindAction() {
    super(5);
  }

  @Override
  public Object invoke(Object boxArg, Object itemArg, Object viewArg, Object jobIndex, Object positionIndex) {
    // Every argument is cast before any check, so a wrong type throws ClassCastException. The
    // fourth and fifth are unboxed, which throws NullPointerException if either is null. A null
    // first or second argument then fails the Kotlin null check.
    ItemViewBinder box = (ItemViewBinder) boxArg;
    LocalFile item = (LocalFile) itemArg;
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
