package app.dvd.ui;

import android.widget.TextView;

import androidx.core.view.ViewKt;

import app.download.task.TaskManager;

public final class CountTextUpdater extends m3.r.c.j implements m3.r.b.c<String, Boolean, m3.l> {
    public static final CountTextUpdater instance = new CountTextUpdater();

    public CountTextUpdater() {
        super(2);
    }

    @Override // m3.r.b.c
    public m3.l invoke(String str, Boolean bool) {
        invoke(str, bool.booleanValue());
        return m3.l.a;
    }

    /**
     * A null number throws. If the status view is missing, updates are skipped.
     */
    public final void invoke(String str, boolean z) {
        if (str == null) {
            m3.r.c.i.g("number");
            throw null;
        } else if (!TaskManager.finishedFiles.isEmpty() || z) {
            if (m3.r.c.i.a(str, "0") || m3.w.k.k(str)) {
                TextView statusText = NaviManager.statusText;
                if (statusText != null) {
                    ViewKt.setVisible(statusText, false);
                    return;
                }
                return;
            }
            TextView statusText = NaviManager.statusText;
            if (statusText != null) {
                statusText.setText(str);
            }
            TextView visibleText = NaviManager.statusText;
            if (visibleText != null) {
                ViewKt.setVisible(visibleText, true);
            }
        } else if (m3.r.c.i.a(str, "0") || m3.w.k.k(str)) {
            TextView statusText = NaviManager.statusText;
            if (statusText != null) {
                statusText.setText("?");
            }
            TextView visibleText = NaviManager.statusText;
            if (visibleText != null) {
                ViewKt.setVisible(visibleText, true);
            }
        } else {
            TextView statusText = NaviManager.statusText;
            if (statusText != null) {
                statusText.setText(str);
            }
            TextView visibleText = NaviManager.statusText;
            if (visibleText != null) {
                ViewKt.setVisible(visibleText, true);
            }
        }
    }
}
