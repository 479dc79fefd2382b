/*
 * Collects items and publishes them, wrapped with a header and trailing entries, through
 * onChanged. submit clears the dirty flag and reports whether anything was sent.
 */
package app.download.dialog;

import app.ad.ResourceHelper;
import app.ad.Tracker;
import app.ui.binder.IconStyle;
import app.ui.binder.TitleHolder;
import app.ui.binder.VisibilityState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.LogMessageSupplier3;

public final class DownloadItemList {

  /**
   * Shown in the header; it is set separately and is not derived from items.size().
   */
  public int count;

  public boolean dirty;

  public ArrayList<Object> items = new ArrayList<>();

  /**
   * Defaults to a shared no-op, so submit is harmless before a consumer assigns a callback.
   */
  public Function1<? super ArrayList<Object>, Unit> onChanged = NoOpListCallback.instance;

  public final boolean submit() {
    Tracker.instance.logDebug(new LogMessageSupplier3(167, this));
    this.dirty = false;
    // When the list is empty, onChanged is not called and submit returns false.
    if (!this.items.isEmpty()) {
      ArrayList<Object> newItems = this.buildItems();
      this.onChanged.invoke(newItems);
      return true;
    } else {
      return false;
    }
  }

  public final ArrayList<Object> buildItems() {
    if (this.items.isEmpty()) {
      return new ArrayList<>();
    } else {
      ArrayList items = new ArrayList<>();
      ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
      // With count 3 the header reads the resource string followed by " (3)".
      String resInfoText = resourceHelper.getString(2131820838) + " (" + this.count + ")";
      items.add(new TitleHolder(resInfoText));
      // Order: title header, the items, a VisibilityState, then an IconStyle with scale 1.
      items.addAll(this.items);
      items.add(new VisibilityState());
      IconStyle spanGroup = new IconStyle();
      spanGroup.withScale(1);
      items.add(spanGroup);
      return items;
    }
  }

}
