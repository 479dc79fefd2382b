/*
 * A Function1 that ignores its list and returns Unit. One shared instance is DownloadItemList's
 * default onChanged, so submit can call it safely.
 */
package app.download.dialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpListCallback extends Lambda<Unit> implements Function1<ArrayList<Object>, Unit> {

  public NoOpListCallback() {
    super(1);
  }

  @Override
  public Unit invoke(ArrayList<Object> obj) {
    return Unit.INSTANCE;
  }

  public static final NoOpListCallback instance = new NoOpListCallback();
}
