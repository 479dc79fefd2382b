/*
 * Wraps one boolean setting held by a ReadWriteProperty delegate from
 * DownloadTaskHelper.booleanPreference over the app's preferences. The setting is stored under
 * key, with configure as its default.
 */
package app.image;

import com.lanmetec.common.DownloadTaskHelper;

import app.config.AppPreferences;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;

public final class ConfigurableImage {
  /**
   * properties[0] describes the configure property and is passed to the delegate on each write.
   */
  public static final KProperty[] properties;
  public final ReadWriteProperty configureDelegate;

  static {
    KProperty[] arrayOfh = new KProperty[1];
    arrayOfh[0] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigurableImage.class), "configure", "getConfigure()Z");
    properties = arrayOfh;
  }

  public ConfigurableImage(String key, boolean configure, int imageOrder, int extra) {
    this.configureDelegate = DownloadTaskHelper.booleanPreference(AppPreferences.INSTANCE.getPrefs(), key, configure);
  }

  public final void setConfigure(boolean value) {
    this.configureDelegate.setValue(this, properties[0], value);
  }
}
