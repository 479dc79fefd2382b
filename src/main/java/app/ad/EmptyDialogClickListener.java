/*
 * A shared dialog click listener whose onClick takes no action, for buttons that need a listener
 * but nothing done.
 */
package app.ad;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
  public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

  public EmptyDialogClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
