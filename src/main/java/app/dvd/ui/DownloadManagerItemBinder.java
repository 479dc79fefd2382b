/*
 * Fills the header view of the download manager list. The title states how many finished files
 * TaskManager holds, and an image is loaded with Glide. Click listeners are attached to that
 * image, to the title and to a second image.
 */
package app.dvd.ui;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.R;

import app.ad.ResourceHelper;
import app.ad.Tracker;
import app.download.task.TaskManager;

import unnamed.LogClickListener;
import unnamed.LogMessage2;

import video.downloader.dvd.DownloadManagerFragment;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DownloadManagerItemBinder extends Lambda<Unit> implements Function1<View, Unit> {
    public final DownloadManagerFragment fragment;

    public DownloadManagerItemBinder(DownloadManagerFragment downloadManagerFragment) {
        super(1);
        this.fragment = downloadManagerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        View view2 = view;
        if (view2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else {
            int size = TaskManager.finishedFiles.size();
            TextView textView = (TextView) view2.findViewById(R.id.title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "it.title");
            ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
            // Every "1" in the string resource is replaced by the count in bold orange, so with 3
            // files it becomes "<b> <font color="#ff9900">3</font> </b>" before Html.fromHtml
            // renders it.
            textView.setText(Html.fromHtml(StringsKt.replace(resourceHelper.getString(2131821142), "1", new StringBuilder("<b> ").append("<font color=\"#ff9900\">" + String.valueOf(size) + "</font>").append(" </b>").toString(), false)));
            Tracker.instance.logDebug(LogMessage2.initRender5);
            Glide.with(view2).load(2131231083).into((ImageView) view2.findViewById(2131296619));
            // One LogClickListener with code 15 is shared by the image and the title, so both
            // react the same way. The second image opens the dialog and ad flow of
            // ClickShowDialogListener.
            LogClickListener logClickListener = new LogClickListener(15, this);
            ((ImageView) view2.findViewById(2131296619)).setOnClickListener(logClickListener);
            ((TextView) view2.findViewById(R.id.title)).setOnClickListener(logClickListener);
            ((ImageView) view2.findViewById(2131296620)).setOnClickListener(new ClickShowDialogListener(this));
            return Unit.INSTANCE;
        }
    }
}
