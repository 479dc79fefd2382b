package app.image;

import com.lanmetec.common.DownloadTaskHelper;

import app.config.AppPreferences;
import m3.r.c.l;
import m3.r.c.u;
import m3.u.h;

public final class ConfigurableImage {
  public static final h[] properties;
  public final m3.s.a configureDelegate;

  static {
    h[] arrayOfh = new h[1];
    arrayOfh[0] = new l(u.a(ConfigurableImage.class), "configure", "getConfigure()Z");
    properties = arrayOfh;
  }

  /**
   * The flag is stored as a boolean preference under key, with configure as its default value.
   */
  public ConfigurableImage(String key, boolean configure, int imageOrder, int extra) {
    this.configureDelegate = DownloadTaskHelper.booleanPreference(AppPreferences.INSTANCE.getPrefs(), key, configure);
  }

  /**
   * Writes through the delegate; properties[0] names the configure property being set.
   */
  public final void setConfigure(boolean value) {
    this.configureDelegate.a(this, properties[0], value);
  }
}
