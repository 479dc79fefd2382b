/*
 * Holds an icon width and a color resource, starting at the big icon size and red. withScale sets
 * the width to the big icon dimension times the factor, truncated, and returns this.
 */
package app.ui.binder;

import com.lanmetec.downloader.R;

import app.ad.ResourceHelper;
import kotlin.Lazy;

public class IconStyle {
   public int width;
   public int color;

   public final IconStyle withScale(int scale) {
      this.width = (int)(ResourceHelper.INSTANCE.getDimen(R.dimen.pix_icon_big) * scale);
      return this;
   }

   public IconStyle() {
      Lazy bigIconSize = ResourceHelper.bigIconSize;
      this.width = (int)((Number)bigIconSize.getValue()).floatValue();
      this.color = R.color.red_500;
   }
}
