/*
 * One-argument Kotlin function that takes a String and returns Unit. With index 0, it deletes the
 * LocalFile behind a ShowNoticeDialog and then has the dialog's callback owner remove that item at
 * its position. With index 1, it logs the string under report_url through Tracker and shows a
 * toast on the Activity target.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import app.ad.Tracker;
import app.downloader.fragments.ShowNoticeDialog;
import app.view.binder.LocalFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final int index;
    public final Object target;

    public ResultHandler(int n, Object object) {
        super(1);
        this.index = n;
        this.target = object;
    }

    @Override
    public final Unit invoke(String object) {
        switch (this.index) {
            case 0:
                // Rejects a null argument with an exception, although this case never uses the
                // string.
                Intrinsics.checkParameterIsNotNull(object, "it");
                ((LocalFile) ((ShowNoticeDialog) this.target).file).file.delete();
                ShowNoticeDialog dialog = (ShowNoticeDialog) this.target;
                dialog.callback.this$0.removeListItem(dialog.file, dialog.position);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkParameterIsNotNull(object, "it");
                Tracker.logValue(Tracker.instance, "report_url", object, false, 4);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Activity) this.target, "Thank you for your feedback", 0).show();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
