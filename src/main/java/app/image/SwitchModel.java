package app.image;

import com.lanmetec.common.DownloadTaskHelper;

import app.config.AppPreferences;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * An on/off setting shown as a switch row: a boolean preference keyed by key, drawn with onIcon
 * or offIcon.
 */
public class SwitchModel {
   public final String key;
   public final int onIcon;
   public final int offIcon;
   public final ReadWriteProperty checked;
   /**
    * properties[0] describes the checked property and is handed to the delegate.
    */
   public static final KProperty[] properties = {new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SwitchModel.class), "checked", "isChecked()Z")};

   public SwitchModel(String key, boolean defaultValue, int onIcon, int offIcon) {
      this.key = key;
      this.onIcon = onIcon;
      this.offIcon = offIcon;
      this.checked = DownloadTaskHelper.booleanPreference(AppPreferences.INSTANCE.getPrefs(), key, defaultValue);
   }

   public final boolean isChecked() {
      return (Boolean) this.checked.getValue(this, properties[0]);
   }

   public final void setChecked(boolean value) {
      this.checked.setValue(this, properties[0], value);
   }
}
