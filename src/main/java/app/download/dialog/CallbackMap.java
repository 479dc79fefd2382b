package app.download.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.LinkedHashMap;

import app.ad.ResourceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import unnamed.DialogItemAction;
import video.downloader.dvd.R;

/**
 * A file row's action sheet: each label maps to the action a tap on it runs, in the order added.
 * The primary entry moves a hidden file to the public folder, the secondary one hides it.
 */
public final class CallbackMap {
    public final LinkedHashMap<CharSequence, Function0<Unit>> items = new LinkedHashMap<>();
    public final LinkedHashMap<CharSequence, Function0<Unit>> callbacks = items;

    public final void addPrimary(Function0<Unit> action) {
        items.put(ResourceHelper.INSTANCE.getString(R.string.download_move_public), action);
    }

    public final void addSecondary(Function0<Unit> action) {
        items.put(ResourceHelper.INSTANCE.getString(R.string.download_move_private), action);
    }

    public final void show(Activity activity) {
        if (activity == null) {
            return;
        }
        Ref.ObjectRef<CharSequence[]> labels = new Ref.ObjectRef<>();
        labels.element = items.keySet().toArray(new CharSequence[0]);
        DialogItemAction action = new DialogItemAction(1, this, labels);
        new AlertDialog.Builder(activity)
                .setItems(labels.element, (dialog, which) -> action.invoke(which))
                .show();
    }
}
