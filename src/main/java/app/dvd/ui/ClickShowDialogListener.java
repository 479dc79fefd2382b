/*
 * Shows a message dialog when its view is clicked and then asks an ad slot to show. The dialog and
 * this listener are passed to a DialogItemAction with code 2 as the result handler.
 */
package app.dvd.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ad.DialogHelper;
import app.ad.ResourceHelper;

import ads.banner.AdBase;
import ads.banner.AdManager;

import unnamed.DialogItemAction;

public final class ClickShowDialogListener implements View.OnClickListener {
    public final DownloadManagerItemBinder binder;

    public ClickShowDialogListener(DownloadManagerItemBinder binder2) {
        this.binder = binder2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentActivity activity = this.binder.fragment.getActivity();
        // Without an attached activity the click does nothing, and neither the dialog nor the ad
        // appears.
        if (activity != null) {
            DialogHelper dialogHelper = new DialogHelper();
            ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
            Dialog showMessageDialog = dialogHelper.showMessageDialog(this.binder.fragment.getActivity(), resourceHelper.getString(2131820811), "");
            if (showMessageDialog != null) {
                showMessageDialog.show();
            }
            // mopubCpSlot is used when its ad id is non-empty, otherwise cpSlot; in both cases the
            // dialog is already showing before the ad call.
            AdBase adBase = ((AdManager.mopubCpSlot.getAdId().length() > 0 ? 1 : 0) != 0) ? AdManager.mopubCpSlot : AdManager.cpSlot;
            adBase.loading = true;
            adBase.lastLoadTime = (long) 10000;
            adBase.showWithResult(activity, null, new DialogItemAction(2, showMessageDialog, this));
        }
    }
}
