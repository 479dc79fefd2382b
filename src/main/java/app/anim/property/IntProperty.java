/*
 * Adapts Android's Property to primitive ints. Subclasses implement setValue and getValue, and the
 * boxed set unboxes its Integer and forwards it to setValue.
 */
package app.anim.property;

import android.annotation.TargetApi;
import android.util.Property;

import androidx.annotation.NonNull;

@TargetApi(14)
public abstract class IntProperty<T> extends Property<T, Integer> {

  public IntProperty() {
    super(Integer.class, null);
  }

  public abstract void setValue(@NonNull T object, int value);

  @Override public void set(@NonNull T object, @NonNull Integer value) {
    setValue(object, value);
  }

  @NonNull public abstract Integer getValue(T object);
}
