/*
 * Relays a click on a dialog built from string items to a Kotlin callback, as the boxed index of
 * the clicked item; only the callback is stored.
 */
package app.ad;

import android.app.Activity;
import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.callback.invoke(Integer.valueOf(which));
    }

    public DialogClickListener(DialogHelper dialogHelper, String[] items, Function1 callback, Activity activity) {
        this.callback = callback;
    }
}
