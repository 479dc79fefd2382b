package app.ad;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final m3.r.b.b callback;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The callback receives the index of the clicked item. No other constructor argument is
        // kept.
        this.callback.invoke(Integer.valueOf(which));
    }

    public DialogClickListener(DialogHelper dialogHelper, String[] items, m3.r.b.b callback, Activity activity) {
        this.callback = callback;
    }
}
