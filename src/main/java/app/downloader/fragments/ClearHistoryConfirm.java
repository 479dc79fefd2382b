/*
 * Handles an integer choice. Choice 0 shows a full-screen message dialog built from two resource
 * strings. It then asks the JsBridge from DownloadDelegate.bookMarkProvider to clear all history,
 * passing a DialogCallback(22) that also holds that dialog. Every other choice only returns Unit.
 */
package app.downloader.fragments;

import android.app.Dialog;

import app.ad.DialogHelper;
import app.ad.ResourceHelper;
import app.downloader.DownloadDelegate;
import app.downloader.sniffer.JsBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogCallback;
import kotlin.jvm.functions.Function0;

public final class ClearHistoryConfirm extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FragmentWrapper host;

    public ClearHistoryConfirm(FragmentWrapper fragmentWrapper) {
        super(1);
        this.host = fragmentWrapper;
    }

    @Override
    public Unit invoke(Integer choice) {
        if (choice.intValue() == 0) {
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.fullScreen = true;
            Dialog showMessageDialog = dialogHelper.showMessageDialog(this.host.fragment.getActivity(), ResourceHelper.INSTANCE.getString(2131820721), ResourceHelper.INSTANCE.getString(2131821088));
            // showMessageDialog may return null. The dialog is shown only when one was built, and
            // the callback below is handed the same reference, null or not.
            if (showMessageDialog != null) {
                showMessageDialog.show();
            }
            DownloadDelegate delegate = DownloadDelegate.instance;
            DialogCallback dialogCallback = new DialogCallback(22, this, showMessageDialog);
            Function0 bookMarkProvider = DownloadDelegate.bookMarkProvider;
            // With no provider registered, or a provider that yields no bridge, clearAllHistory is
            // never called and the shown dialog is the only effect.
            if (bookMarkProvider != null) {
                JsBridge bridge = (JsBridge) bookMarkProvider.invoke();
                if (bridge != null) {
                    bridge.clearAllHistory(dialogCallback);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
