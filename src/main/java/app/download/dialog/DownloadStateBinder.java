/*
 * Draws the download-location row of the add dialog from the hidden-download setting, and can flip
 * that setting first. In hidden mode the path icon is invisible, the hint is shown, the private
 * directory is displayed and tapping the path does nothing. In public mode the hint is gone, the
 * public directory is displayed and tapping it opens DirectoryClickListener. invoke forwards a
 * Boolean to updateView, so the binder can serve as a Function1 callback. AddClickListener reads
 * the same flag when it saves the entity's directory, so the shown path matches the saved one.
 */
package app.download.dialog;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.ResourceHelper;
import app.config.AppPreferences;
import app.config.CfgApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ClickHandler;

public final class DownloadStateBinder extends Lambda<Unit> implements Function1<Boolean, Unit> {

  public final AddDialogBuilder holder;

  public final ImageView pathIcon;

  public final ImageView actionIcon;

  public final TextView hintView;

  public final TextView downloadView;

  public final void updateView(boolean isChange) {
    String hiddenDownloadDir;
    if (isChange) {
      AppPreferences pref = AppPreferences.INSTANCE;
      CfgApp cfg = pref.getAppConfig();
      boolean isHiddenNew = !pref.getAppConfig().isDownloadHidden();
      // Writes the inverted flag through CfgApp's delegated property 7; for example, false becomes
      // true, and the code below then draws hidden mode.
      cfg.downloadHidden.setValue(cfg, CfgApp.delegatedProperties[7], isHiddenNew);
    }
    ImageView path = pathIcon;
    boolean isHidden = AppPreferences.INSTANCE.getAppConfig().isDownloadHidden();
    // 4 is View.INVISIBLE, which keeps the icon's layout space; 0 is VISIBLE.
    int visibility = isHidden ? 4 : 0;
    path.setVisibility(visibility);

    ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
    String hiddenHint;
    View.OnClickListener listener;
    TextView getDownload;
    if (AppPreferences.INSTANCE.getAppConfig().isDownloadHidden()) {
      actionIcon.setImageDrawable(ResourceHelper.getTinyIcon(resourceHelper, 2131231095, 0, 2));
      View txtDownloadHiddenHint = hintView;
      txtDownloadHiddenHint.setVisibility(0);

      TextView txtDownloadHiddenHint2 = hintView;
      hiddenDownloadDir = resourceHelper.getString(2131820836);
      hiddenHint = resourceHelper.getString(2131820837);
      // Html.fromHtml renders the bold label, a fixed path, a line break and then the hint text.
      txtDownloadHiddenHint2.setText(Html.fromHtml("<b>" + hiddenDownloadDir + "</b>: /.vdVideo <br>" + hiddenHint));
      downloadView.setTextColor(ResourceHelper.getColorWithAlpha(resourceHelper,
          2131099722, 0.0F, 2));
      getDownload = downloadView;
      getDownload.setText(AppPreferences.INSTANCE.getAppConfig().getPrivateDownloadDir());
      getDownload = downloadView;
      // In hidden mode tapping the path does nothing, so the directory cannot be changed.
      listener = ClickHandler.noopClick;
    }
    else {
      actionIcon.setImageDrawable(ResourceHelper.getSmallIcon(resourceHelper, 2131231095, 0, 2));
      View txtDownloadHiddenHint = hintView;
      // 8 is View.GONE, so the hint takes no space in public mode.
      txtDownloadHiddenHint.setVisibility(8);

      downloadView.setTextColor(ResourceHelper.getColorWithAlpha(resourceHelper,
          2131099725, 0.0F, 2));
      getDownload = downloadView;
      getDownload.setText(AppPreferences.INSTANCE.getAppConfig().getDownloadDir());
      getDownload = downloadView;
      listener = new DirectoryClickListener(this);
    }
    // Both branches assign a listener, so any listener from an earlier redraw is always replaced.
    getDownload.setOnClickListener(listener);
  }

  public DownloadStateBinder(AddDialogBuilder holder, ImageView pathIcon, ImageView actionIcon, TextView hintView, TextView downloadView) {
    super(1);
    this.holder = holder;
    this.pathIcon = pathIcon;
    this.actionIcon = actionIcon;
    this.hintView = hintView;
    this.downloadView = downloadView;
  }

  @Override
  public Unit invoke(Boolean data) {
    // A null Boolean would throw NullPointerException when it is unboxed.
    updateView((Boolean) data);
    return Unit.INSTANCE;
  }
}
