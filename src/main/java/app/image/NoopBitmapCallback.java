/*
 * The default loader for PhotoItem.onLoaded. It takes a bitmap callback and throws through
 * Kotlin's parameter check if that callback is null. Otherwise it returns without ever calling it.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NoopBitmapCallback extends Lambda<Unit> implements Function1<Function1<? super Bitmap, ? extends Unit>, Unit> {
  public static final NoopBitmapCallback INSTANCE = new NoopBitmapCallback();

  public NoopBitmapCallback() {
    super(1);
  }

  @Override
  public Unit invoke(Function1<? super Bitmap, ? extends Unit> o) {
    Function1 callback = (Function1) o;
    if (callback == null) {
      Intrinsics.checkParameterIsNotNull(null, "it");
      throw null;
    }
    return Unit.INSTANCE;
  }
}
