/*
 * Ties an image resource to a boolean setting kept through a preference delegate keyed by the
 * resource name.
 */
package app.image;

import com.lanmetec.common.DownloadTaskHelper;

import app.config.AppPreferences;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;

public class ImageConfig {
  public final int resourceId;
  public final String resourceName;

  public boolean configure;
  public final ReadWriteProperty configureDelegate;
  /**
   * Names AlertButtonViewBinder reads: the icon, and the flag's delegate with its property.
   */
  public final int res;
  public final ReadWriteProperty valid$delegate;
  public static final KProperty[] properties = {new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "configure", "getConfigure()Z")};
  /**
   * An alias of properties that refers to the same array object.
   */
  public static final KProperty[] $$delegatedProperties = properties;

  public ImageConfig(int resourceId, String resourceName, boolean defaultValue) {
    this.resourceId = resourceId;
    this.resourceName = resourceName;
    this.configure = true;
    // The preference key is resourceName and its default is defaultValue. The plain configure
    // field set just above is separate from this stored value.
    this.configureDelegate = DownloadTaskHelper.booleanPreference(AppPreferences.INSTANCE.getPrefs(), resourceName, defaultValue);
    this.res = resourceId;
    // valid$delegate is the same object as configureDelegate, so writes through either one reach
    // the same stored value.
    this.valid$delegate = this.configureDelegate;
  }

  public final void setConfigure(boolean value) {
    this.configureDelegate.setValue(this, properties[0], value);
  }
}
