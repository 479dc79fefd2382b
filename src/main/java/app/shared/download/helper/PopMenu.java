package app.shared.download.helper;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.ad.ResourceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list of labelled actions shown as a dialog; picking one runs it. Entries keep the order they
 * were put in.
 */
public class PopMenu {
   public final LinkedHashMap<String, Function0<Unit>> items = new LinkedHashMap<>();

   /**
    * For a file inside the private folder: the action the list menu passes is its reload, so the
    * entry is labelled as one. Moving the file out is the edit dialog's job.
    */
   public final void addInsideAction(Function0<Unit> action) {
      items.put(ResourceHelper.INSTANCE.getString(com.lanmetec.downloader.R.string.list_refresh), action);
   }

   /**
    * For a file outside the private folder: as addInsideAction, the passed action is the list's
    * reload, under its own label.
    */
   public final void addOutsideAction(Function0<Unit> action) {
      items.put(ResourceHelper.INSTANCE.getString(com.lanmetec.downloader.R.string.list_refresh), action);
   }

   public final void show(Activity activity) {
      if (activity == null || items.isEmpty()) {
         return;
      }
      final ArrayList<String> labels = new ArrayList<>(items.keySet());
      new AlertDialog.Builder(activity)
            .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
               Function0<Unit> action = items.get(labels.get(which));
               if (action != null) {
                  action.invoke();
               }
            })
            .show();
   }
}
