/*
 * Writes a count string into the shared NaviManager.statusText view, choosing between hiding it,
 * showing the number or showing a question mark.
 */
package app.dvd.ui;

import android.widget.TextView;

import androidx.core.view.ViewKt;

import app.download.task.TaskManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CountTextUpdater extends Lambda<Unit> implements Function2<String, Boolean, Unit> {
    public static final CountTextUpdater instance = new CountTextUpdater();

    public CountTextUpdater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String str, Boolean bool) {
        invoke(str, bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * A null count throws through the Kotlin null check; every later path touches statusText only
     * when it is non-null.
     */
    public final void invoke(String str, boolean z) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "number");
            throw null;
        } else if (!TaskManager.finishedFiles.isEmpty() || z) {
            // Here "0" or a blank string hides the text; any other value, such as "3", is set and
            // made visible.
            if (Intrinsics.areEqual(str, "0") || StringsKt.isBlank(str)) {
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
        } else if (Intrinsics.areEqual(str, "0") || StringsKt.isBlank(str)) {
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
