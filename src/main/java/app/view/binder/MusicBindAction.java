package app.view.binder;

import android.view.View;

import app.ui.binder.ItemViewBinder;

import com.lanmetec.project.vd.MusicViewBinder;

import m3.l;
import m3.r.b.f;
import m3.r.c.i;
import m3.r.c.j;

/**
 * Same callback shape as the history one, but for LocalFile items.
 */
public final class MusicBindAction
    extends j
    implements f<ItemViewBinder<LocalFile, MusicViewBinder.ViewHolder>, LocalFile, View, Integer, Boolean, l> {

  public static final MusicBindAction instance = new MusicBindAction();

  public MusicBindAction() {
    super(5);
  }

  @Override
  public Object d(Object boxArg, Object itemArg, Object viewArg, Object jobIndex, Object positionIndex) {
    ItemViewBinder box = (ItemViewBinder) boxArg;
    LocalFile item = (LocalFile) itemArg;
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
