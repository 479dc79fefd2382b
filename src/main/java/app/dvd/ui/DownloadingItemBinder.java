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

/**
 * Binds the in-progress header: the title, the icon and a shared click listener.
 */
public final class DownloadingItemBinder extends m3.r.c.j implements m3.r.b.b<View, m3.l> {
    public final DownloadingFragment fragment;

    public DownloadingItemBinder(DownloadingFragment downloadingFragment) {
        super(1);
        this.fragment = downloadingFragment;
    }

    @Override // m3.r.b.b
    public m3.l invoke(View view) {
        View view2 = view;
        if (view2 == null) {
            m3.r.c.i.g("it");
            throw null;
        } else {
            int size = TaskManager.finishedFiles.size();
            TextView textView = (TextView) view2.findViewById(R.id.title);
            m3.r.c.i.b(textView, "it.title");
            ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
            textView.setText(Html.fromHtml(m3.w.k.p(resourceHelper.getString(2131821142), "1", i3.b.a.a.a.s(i3.b.a.a.a.w("<b> "), "<font color=\"#ff9900\">" + String.valueOf(size) + "</font>", " </b>"), false, 4)));
            // With finished files, the final text is the count line, then <br>, then a second
            // string. For example, 2 gives ...<font color="#ff9900">2</font>...<br> followed by
            // that string. With 0 it is only the second string.
            String string = size > 0 ? new StringBuilder().append(m3.w.k.p(resourceHelper.getString(2131821142), "1", i3.b.a.a.a.s(i3.b.a.a.a.w("<b> "), "<font color=\"#ff9900\">" + String.valueOf(size) + "</font>", " </b>"), false, 4)).append("<br>").append(resourceHelper.getString(2131820832)).toString() : resourceHelper.getString(2131820832);
            TextView textView2 = (TextView) view2.findViewById(R.id.title);
            m3.r.c.i.b(textView2, "it.title");
            // This replaces the title text set above.
            textView2.setText(Html.fromHtml(string));
            Tracker.instance.logDebug(LogMessage2.initRender5Alt);
            i3.d.a.c.e(view2).d(2131231083).v((ImageView) view2.findViewById(2131296619));
            // The same listener is set on the icon and the title, so both taps act alike.
            LogClickListener logClickListener = new LogClickListener(16, this);
            ((ImageView) view2.findViewById(2131296619)).setOnClickListener(logClickListener);
            ((TextView) view2.findViewById(R.id.title)).setOnClickListener(logClickListener);
            return m3.l.a;
        }
    }
}
