/*
 * A shared three-argument function taking an activity and two flags that always returns null, so a
 * caller asking it for a ViewGroup gets none.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EmptyActivityAction extends Lambda<ViewGroup> implements Function3<Activity, Boolean, Boolean, ViewGroup> {
  public static final EmptyActivityAction INSTANCE = new EmptyActivityAction();

  public EmptyActivityAction() {
    super(3);
  }

  @Override
  public ViewGroup invoke(Activity o1, Boolean o2, Boolean o3) {
    // Unboxing a null Boolean here throws a NullPointerException.
    boolean currentState = ((Boolean) o2).booleanValue();
    boolean prevState = ((Boolean) o3).booleanValue();
    return null;
  }
}
