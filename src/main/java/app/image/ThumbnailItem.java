/*
 * A labeled item with title and label text plus an index that starts at 0. Its label also serves
 * as Labeled.url. Both setters reject null through Kotlin's parameter check.
 */
package app.image;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailItem implements Labeled {
  public String title = "";
  public String label = "";
  public int index;

  public ThumbnailItem() {
    new ArrayList<>();
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  public void setLabel(String v) {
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
