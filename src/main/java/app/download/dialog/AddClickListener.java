/*
 * Handles a tap on the add dialog's download button. It fills the pending file entity with the
 * typed title, the current download directory and the "ext" value from the entity's stored JSON.
 * It then launches AddFileCoroutine on the IO dispatcher with an AddResultCallback. That callback
 * later reads this listener's dialog, addDialog, downloadButton and titleRef fields to report
 * progress and close the dialog. The button is disabled at the start and only the callback enables
 * it again, so if the task has no entity it stays disabled, showing "Wait".
 */
package app.download.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.config.AppPreferences;
import app.config.CfgApp;
import app.download.task.AddFileCoroutine;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

public final class AddClickListener implements View.OnClickListener {

  /**
   * Dismissed by AddResultCallback once a new task has started.
   */
  public final AlertDialog dialog;

  public final AddDialogBuilder addDialog;

  public final TextView downloadButton;

  public final EditText titleInput;

  /**
   * Holds the button label string set by AddDialogBuilder; AddResultCallback appends status words
   * to it.
   */
  public final Ref.ObjectRef titleRef;

  public AddClickListener(AlertDialog dialog, AddDialogBuilder addDialog, ImageView closeButton, TextView downloadButton, EditText titleInput, Ref.ObjectRef titleRef, ImageView imageview) {
    this.dialog = dialog;
    this.addDialog = addDialog;
    this.downloadButton = downloadButton;
    this.titleInput = titleInput;
    this.titleRef = titleRef;
  }

  @Override
  public final void onClick(View view) {
    TextView download = this.downloadButton;
    // Disabled before any work so repeated taps cannot launch a second coroutine while the first
    // is still pending.
    download.setEnabled(false);
    download = this.downloadButton;
    download.setText("Wait");
    FileEntity entity = this.addDialog.task.entity;
    if (entity != null) {
      EditText titleVideo = this.titleInput;
      entity.setTitle(titleVideo.getText().toString());
      // The hidden-download flag chooses between the private and the public directory; it is the
      // same flag that DownloadStateBinder shows and toggles.
      entity.setDirectory(AppPreferences.INSTANCE.getAppConfig().isDownloadHidden() ? AppPreferences.INSTANCE.getAppConfig().getPrivateDownloadDir() : AppPreferences.INSTANCE.getAppConfig().getDownloadDir());
      JSONObject json;
      try
      {
        try {
          // An unparseable JSON string leaves json null, so var1 is set to "".
          json = new JSONObject(entity.getJson());
        }
        catch (Exception e)
        {
          json = null;
        }
        String str;
        // A missing "ext" key falls back to "" as well.
        if (json == null || (str = json.optString("ext", "")) == null) {
          str = "";
        }
        entity.setVar1(str);
      } catch (Exception e) {
        // passes the checked JSONException on unchanged
        throw AddClickListener.<RuntimeException>sneakyThrow(e);
      }
      AddResultCallback callback = new AddResultCallback(entity, this);
      CfgApp cfg = AppPreferences.INSTANCE.getAppConfig();
      // Adds one to realPersonLevel for every tap that has an entity, and writes the result back
      // through the config setter.
      int level = cfg.getRealPersonLevel() + 1;
      cfg.setRealPersonLevel(level);
      // Starts a fresh scope on the IO dispatcher; AddFileCoroutine receives the entity and the
      // callback that handles the result.
      BuildersKt.launch(
          CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new AddFileCoroutine(
              entity, callback,
              null));
    }
  }

  /**
   * The type parameter is erased at runtime, so the checked exception is rethrown as it is,
   * without wrapping. The declared RuntimeException return lets the caller write "throw".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
