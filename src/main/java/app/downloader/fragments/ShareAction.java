/*
 * Handles an integer choice about a text held in an ObjectRef. Choice 0 records a view_share click
 * on the fragment's getMFL tracker and opens the system chooser with a text/plain SEND intent
 * carrying the text and a title string. Choice 1 copies the text to the clipboard and shows a
 * toast through the shared ToastHelper. Other choices do nothing. In both acting branches a null
 * text makes Intrinsics throw.
 */
package app.downloader.fragments;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ad.ClipboardUtil;
import app.ad.ResourceHelper;
import app.toast.util.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ShareAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FragmentActivity $activity;
    /**
     * The text is read when invoke runs, so it is the value present when the choice arrives that
     * gets shared or copied.
     */
    public final ObjectRef $textRef;
    public final FragmentWrapper host;

    public ShareAction(FragmentActivity fragmentActivity, ObjectRef textRef, FragmentWrapper fragmentWrapper) {
        super(1);
        this.$activity = fragmentActivity;
        this.$textRef = textRef;
        this.host = fragmentWrapper;
    }

    @Override
    public Unit invoke(Integer choice) {
        int intValue = choice.intValue();
        if (intValue == 0) {
            this.host.fragment.getMFL().setParam("view_share", "click");
            // The activity serves as the context that starts the chooser.
            Context context = this.$activity;
            Intrinsics.checkExpressionValueIsNotNull(context, "this");
            ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
            String title = resourceHelper.getString(2131820827);
            String shareText = (String) this.$textRef.element;
            if (shareText != null) {
                // Any exception while building or starting the chooser is caught and dropped, so
                // the choice ends quietly with no chooser shown.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setFlags(268435456);
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TITLE", title);
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // createChooser wraps the intent, so the system shows its app picker with the
                    // same title.
                    context.startActivity(Intent.createChooser(intent, title));
                } catch (Exception ignored) {
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "shareContent");
                throw null;
            }
        } else if (intValue == 1) {
            ClipboardUtil clipboardUtil = ClipboardUtil.instance;
            String copyText = (String) this.$textRef.element;
            if (copyText != null) {
                clipboardUtil.copyText(copyText);
                FragmentActivity activity = this.$activity;
                // recreate the shared toast holder when it is missing or its context is gone
                if (ToastHelper.instance == null || ToastHelper.contextRef.get() == null) {
                    // The new holder keeps this activity. Its contextRef is read below to build
                    // the toast.
                    ToastHelper.instance = new ToastHelper(activity);
                }
                ToastHelper toastHelper = ToastHelper.instance;
                // The message is the resource string followed by " SUCCEED!".
                String message = ResourceHelper.INSTANCE.getString(2131820829) + " SUCCEED!";
                Toast toast = toastHelper.toast;
                // One Toast is reused. The first copy creates it; later copies replace its text
                // and reset its duration, so repeated copies update one toast instead of stacking
                // new ones.
                if (toast == null) {
                    toastHelper.toast = Toast.makeText(ToastHelper.contextRef.get(), message, 0);
                } else {
                    toast.setText(message);
                    toastHelper.toast.setDuration(0);
                }
                toastHelper.toast.show();
            } else {
                Intrinsics.checkParameterIsNotNull(null, "text");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
