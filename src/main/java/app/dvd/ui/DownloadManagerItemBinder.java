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

/**
 * Binds the downloads header view: a count title, the icon and the click handlers.
 */
public final class DownloadManagerItemBinder extends m3.r.c.j implements m3.r.b.b<View, m3.l> {
    public final DownloadManagerFragment fragment;

    public DownloadManagerItemBinder(DownloadManagerFragment downloadManagerFragment) {
        super(1);
        this.fragment = downloadManagerFragment;
    }

    @Override // m3.r.b.b
    public m3.l invoke(View view) {
        View view2 = view;
        // A null view throws.
        if (view2 == null) {
            m3.r.c.i.g("it");
            throw null;
        } else {
            int size = TaskManager.finishedFiles.size();
            TextView textView = (TextView) view2.findViewById(R.id.title);
            m3.r.c.i.b(textView, "it.title");
            ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
            // The finished-file count is wrapped in orange font HTML between the "<b> " and "
            // </b>" pieces. For example, 3 becomes <font color="#ff9900">3</font>.
            textView.setText(Html.fromHtml(m3.w.k.p(resourceHelper.getString(2131821142), "1", i3.b.a.a.a.s(i3.b.a.a.a.w("<b> "), "<font color=\"#ff9900\">" + String.valueOf(size) + "</font>", " </b>"), false, 4)));
            Tracker.instance.logDebug(LogMessage2.initRender5);
            i3.d.a.c.e(view2).d(2131231083).v((ImageView) view2.findViewById(2131296619));
            // One listener is set on both the icon and the title, so either tap behaves the same.
            LogClickListener logClickListener = new LogClickListener(15, this);
            ((ImageView) view2.findViewById(2131296619)).setOnClickListener(logClickListener);
            ((TextView) view2.findViewById(R.id.title)).setOnClickListener(logClickListener);
            ((ImageView) view2.findViewById(2131296620)).setOnClickListener(new ClickShowDialogListener(this));
            return m3.l.a;
        }
    }
}
