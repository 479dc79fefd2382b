/*
 * Appends timestamped, colored log lines to per-key TextView columns inside the activity's panel.
 * Columns are created with CreateTextViewFactory and kept in NaviManager.logViews, so later
 * messages for the same key land in the same column.
 */
package app.dvd.ui;

import android.app.Activity;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogMessageAppender extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public final CreateTextViewFactory factory;
    public final Activity activity;

    public LogMessageAppender(CreateTextViewFactory createTextViewFactory, Activity activity) {
        super(3);
        this.factory = createTextViewFactory;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Object o, Object o1, Object o2) {
        invoke((String) o, (String) o1, (String) o2);
        return Unit.INSTANCE;
    }

    /**
     * All three strings must be non-null; a null one throws through the Kotlin null check before
     * anything is drawn.
     */
    public final void invoke(String str, String str2, String str3) {
        String str4 = str;
        String str5 = str2;
        String str6 = str3;
        if (str4 == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        } else if (str5 == null) {
            Intrinsics.checkParameterIsNotNull(null, "msg");
            throw null;
        } else if (str6 == null) {
            Intrinsics.checkParameterIsNotNull(null, "color");
            throw null;
        }
        // First message for a key in this panel creates its column with an upper-case header
        if (!NaviManager.logViews.containsKey(str4)
                || ((TextView) NaviManager.logViews.get(str4)).getParent() != this.activity.findViewById(2131296666)) {
            // A column is also rebuilt when the stored view's parent is not the panel found in
            // this activity, and the new view then replaces the map entry for that key.
            Map map = NaviManager.logViews;
            TextView textView = this.factory.invoke();
            StringBuilder w = new StringBuilder("<b>[");
            String upperCase = str4.toUpperCase();
            Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase()");
            textView.append(Html.fromHtml(w.append(upperCase).append("]</b><br>").toString()));
            ((LinearLayout) this.activity.findViewById(2131296666)).addView(textView);
            map.put(str4, textView);
        }
        Object logView = NaviManager.logViews.get(str4);
        if (logView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextView textView3 = (TextView) logView;
        Date date = new Date();
        // HH gives a 24-hour clock, so a message at 3:07:09 pm is stamped 15:07:09.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String format = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(format, "sdf.format(this)");
        // For key "net", msg "ok" and color "#00ff00" at 15:07:09, this appends the time, a line
        // break, then ok in bold green, followed by a blank line.
        String coloredMessage = "<font color=\"" + str6 + "\">" + str5 + "</font>";
        textView3.append(Html.fromHtml(format + "<br><b>" + coloredMessage + "</b><br><br>"));
    }
}
