/*
 * Fills the header view of the downloading list. The title combines the finished-file count with a
 * second message, and an image is loaded with Glide. One LogClickListener is attached to both the
 * image and the title.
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

import video.downloader.dvd.DownloadingFragment;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DownloadingItemBinder extends Lambda<Unit> implements Function1<View, Unit> {
    public final DownloadingFragment fragment;

    public DownloadingItemBinder(DownloadingFragment downloadingFragment) {
        super(1);
        this.fragment = downloadingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        View view2 = view;
        if (view2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else {
            // The count is read once here and used for every title text built below.
            int size = TaskManager.finishedFiles.size();
            TextView textView = (TextView) view2.findViewById(R.id.title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "it.title");
            ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
            textView.setText(Html.fromHtml(StringsKt.replace(resourceHelper.getString(2131821142), "1", new StringBuilder("<b> ").append("<font color=\"#ff9900\">" + String.valueOf(size) + "</font>").append(" </b>").toString(), false)));
            // With a count above 0 the text is the count sentence, with each "1" replaced by the
            // bold orange count, then "<br>" and the second message. With 0, for example when no
            // files have finished, it is only the second message.
            String string = size > 0 ? new StringBuilder().append(StringsKt.replace(resourceHelper.getString(2131821142), "1", new StringBuilder("<b> ").append("<font color=\"#ff9900\">" + String.valueOf(size) + "</font>").append(" </b>").toString(), false)).append("<br>").append(resourceHelper.getString(2131820832)).toString() : resourceHelper.getString(2131820832);
            TextView textView2 = (TextView) view2.findViewById(R.id.title);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "it.title");
            textView2.setText(Html.fromHtml(string));
            Tracker.instance.logDebug(LogMessage2.initRender5Alt);
            Glide.with(view2).load(2131231083).into((ImageView) view2.findViewById(2131296619));
            // This listener gets code 16, where the download manager header uses 15; unlike that
            // header, no dialog listener is attached here.
            LogClickListener logClickListener = new LogClickListener(16, this);
            ((ImageView) view2.findViewById(2131296619)).setOnClickListener(logClickListener);
            ((TextView) view2.findViewById(R.id.title)).setOnClickListener(logClickListener);
            return Unit.INSTANCE;
        }
    }
}
