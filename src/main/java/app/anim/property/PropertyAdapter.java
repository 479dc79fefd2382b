/*
 * Lets an IntProperty be used as a Property<Object, Integer>. get boxes the converter's getValue
 * result, and set unboxes its Integer into setValue, so a null value throws NullPointerException.
 */
package app.anim.property;

import android.util.Property;

import androidx.annotation.NonNull;

public class PropertyAdapter extends Property<Object, Integer> {
  public final IntProperty converter;

  public PropertyAdapter(IntProperty converter, String name) {
    super(Integer.class, null);
    this.converter = converter;
  }

  @NonNull public Integer get(@NonNull Object object) {
    return converter.getValue(object);
  }

  public void set(Object object, Integer value) {
    converter.setValue(object, value);
  }
}
