/*
 * Forwards a click on a dialog item to a Kotlin callback, passing the clicked index boxed as an
 * Integer; the constructor stores only the callback.
 */
package app.ad;

import android.app.Activity;
import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.callback.invoke(Integer.valueOf(which));
    }

    public ChoiceClickListener(DialogHelper dialogHelper, CharSequence[] items, Function1 callback, Activity activity) {
        this.callback = callback;
    }
}
