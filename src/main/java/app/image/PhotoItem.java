/*
 * A labeled list item with title, subtitle and label text, whose label is also what Labeled.url
 * returns. onLoaded starts as NoopBitmapCallback, so no bitmap is ever delivered until it is
 * replaced.
 */
package app.image;

import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PhotoItem implements Labeled {
  public String title = "";
  public String subtitle = "";
  public String label = "";

  public Function1<? super Function1<? super Bitmap, Unit>, Unit> onLoaded;

  public PhotoItem() {
    new ArrayList<>();
    this.onLoaded = NoopBitmapCallback.INSTANCE;
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  public void setLabel(String v) {
    // Kotlin's null check throws on a null value, so this setter never makes label null.
    if (v == null) {
      Intrinsics.checkParameterIsNotNull(null, "<set-?>");
      throw null;
    }
    this.label = v;
  }

  public final void setTitle(String v) {
    if (v == null) {
      Intrinsics.checkParameterIsNotNull(null, "<set-?>");
      throw null;
    }
    this.title = v;
  }
}
