package app.shared.base.ad;

import ads.banner.PlaceholderEntry;

/**
 * A large native ad row, bound by NativeLargeViewBinder.
 */
public class NativeLargeAdItem extends PlaceholderEntry {
   public NativeLargeAdItem(String tag) {
      super(tag);
   }
}
