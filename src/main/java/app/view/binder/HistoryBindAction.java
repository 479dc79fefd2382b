package app.view.binder;

import android.view.View;

import app.image.ThumbnailItem;
import app.ui.binder.ItemViewBinder;

import com.lanmetec.project.vd.HistoryViewBinder;

import m3.l;
import m3.r.b.f;
import m3.r.c.i;
import m3.r.c.j;

/**
 * Five-argument callback for history items that only requires a non-null binder and item, then
 * returns the unit value.
 */
public final class HistoryBindAction
    extends j
    implements f<ItemViewBinder<ThumbnailItem, HistoryViewBinder.ViewHolder>, ThumbnailItem, View, Integer, Boolean, l> {

  public static final HistoryBindAction instance = new HistoryBindAction();

  public HistoryBindAction() {
    super(5);
  }

  @Override
  public Object d(Object boxArg, Object itemArg, Object viewArg, Object jobIndex, Object positionIndex) {
    ItemViewBinder box = (ItemViewBinder) boxArg;
    ThumbnailItem item = (ThumbnailItem) itemArg;
    View view = (View) viewArg;
    ((Number) jobIndex).intValue();
    ((Boolean) positionIndex).booleanValue();
    if (box == null) {
      i.g("<anonymous parameter 0>");
      throw null;
    }
    if (item == null) {
      i.g("<anonymous parameter 1>");
      throw null;
    }
    return l.a;
  }
}
