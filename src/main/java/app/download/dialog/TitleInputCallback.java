/*
 * Receives the directory string chosen through DirectoryInputTask and saves it as the public
 * download directory. It then posts a UiActionRunnable to the path TextView so the UI update runs
 * on that View's thread.
 */
package app.download.dialog;

import android.widget.TextView;

import app.config.AppPreferences;
import app.config.CfgApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.UiActionRunnable;

public final class TitleInputCallback extends Lambda<Unit> implements Function1<String, Unit> {

  public final DirectoryClickListener listener;

  public TitleInputCallback(DirectoryClickListener listener) {
    super(1);
    this.listener = listener;
  }

  @Override
  public Unit invoke(String str) {
    String it = (String)str;
    CfgApp cfg = AppPreferences.INSTANCE.getAppConfig();
    // Saves through CfgApp's delegated property 1, the same value getDownloadDir returns when
    // AddClickListener sets the entity's directory.
    cfg.downloadDir.setValue(cfg, CfgApp.delegatedProperties[1], it);
    TextView download = listener.binder.downloadView;
    UiActionRunnable action = new UiActionRunnable(17, this);
    // View.post queues the action on the View's UI thread.
    download.post(action);
    return Unit.INSTANCE;
  }

}
