package app.image;

import android.graphics.Bitmap;

import m3.l;
import m3.r.c.i;
import m3.r.c.j;

public final class NoopBitmapCallback extends j implements m3.r.b.b<m3.r.b.b<? super Bitmap, ? extends l>, l> {
  public static final NoopBitmapCallback INSTANCE = new NoopBitmapCallback();

  public NoopBitmapCallback() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    m3.r.b.b callback = (m3.r.b.b) o;
    if (callback == null) {
      i.g("it");
      throw null;
    }
    return l.a;
  }
}
