package app.ad;

import android.app.Activity;
import android.content.DialogInterface;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final m3.r.b.b callback;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.callback.invoke(Integer.valueOf(which));
    }

    public ChoiceClickListener(DialogHelper dialogHelper, CharSequence[] items, m3.r.b.b callback, Activity activity) {
        this.callback = callback;
    }
}
