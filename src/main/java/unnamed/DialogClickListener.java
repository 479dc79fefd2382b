/*
 * Handles clicks from several dialogs in one listener. actionIndex fixes which handler runs, and
 * owner carries the object that the handler casts and reads. The handlers run a stored callback,
 * save an edited bookmark on a background scheduler, choose the start page, save the proxy host
 * and port, choose a search engine, request storage permission, open the app's system settings
 * page, or reset a PIN. The start page, proxy and search engine handlers write a preference and
 * then pass a summary string to the owner's UrlCallback. The custom start page row is the
 * exception: it hands the callback to a text dialog instead.
 */
package unnamed;

import acr.browser.lightning.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.webkit.URLUtil;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import app.ad.PermissionHelper;
import app.ad.PermissionResultHandler;
import app.pin.PinManager;
import browser.app.core.database.Bookmark;
import browser.app.core.database.bookmark.BookmarkDatabase;
import web.browser.core.dialog.BookmarkDialogHolder;
import web.browser.core.dialog.BookmarkResultHandler;
import web.browser.core.dialog.DialogHelper;
import web.browser.core.dialog.ResultObserver;
import browser.app.core.preference.UserPreferences;
import web.browser.core.search.SearchEngine;
import web.browser.core.settings.option.ProxySettingsHolder;
import web.browser.core.settings.option.SearchEngineSettingsHolder;
import web.browser.core.settings.option.StartPageOptions;
import browser.app.core.settings.support.UrlCallback;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.internal.operators.completable.CompletableFromAction;

// actionIndex selects which of the merged dialog handlers runs.
public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Set once at construction. Values 0 to 9 are handled, and any other value reaches throw null
     * in onClick, which raises NullPointerException.
     */
    public final int actionIndex;
    /**
     * Its runtime type must match what the selected branch casts it to, such as Function0,
     * BookmarkDialogHolder, StartPageOptions, ProxySettingsHolder, SearchEngineSettingsHolder,
     * PermissionResultHandler or Activity. A mismatch throws ClassCastException on click.
     */
    public final Object owner;
    public DialogClickListener(int actionIndex, Object owner) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (actionIndex) {
            // Indexes 0 to 2 ignore which and just run the stored callback, so every button wired
            // to them triggers the same action.
            case 0:
                ((Function0<Unit>)owner).invoke();
                return ;

            case 1:
                ((Function0<Unit>)owner).invoke();
                return ;

            case 2:
                ((Function0<Unit>)owner).invoke();
                return ;

            case 3:
                BookmarkDatabase database5;
                String title5;
                String url5;
                Bookmark bookmark5;

                // The title and URL are read from the holder's fields at click time, so the text
                // the user last typed is what gets saved.
                EditText editText = ((BookmarkDialogHolder) owner).getTitle;
                title5 = editText.getText().toString();
                editText = ((BookmarkDialogHolder) owner).getUrl;
                url5 = editText.getText().toString();
                AutoCompleteTextView folder = ((BookmarkDialogHolder) owner).getFolder;
                // The type comes from the bookmark being edited, while the folder text is passed
                // through Utils.asFolder before the new Bookmark is built.
                bookmark5 = new Bookmark(url5, title5, ((BookmarkDialogHolder) owner).bookmark.type,
                        Utils.asFolder(folder.getText().toString()));
                database5 = (BookmarkDatabase) ((BookmarkDialogHolder) owner).taskRunner.bookmarkSource;
                Bookmark oldBookmark = ((BookmarkDialogHolder) owner).bookmark;
                // The old and new bookmarks go to DatabaseTask index 0. The task runs on the io
                // scheduler and completes on the main scheduler, and nothing runs until the
                // subscribe below.
                Completable completable = new CompletableFromAction(new DatabaseTask(0, database5, bookmark5, oldBookmark)).subscribeOn(((BookmarkDialogHolder) owner).taskRunner.ioScheduler).observeOn(((BookmarkDialogHolder) owner).taskRunner.mainScheduler);
                BookmarkResultHandler resultHandler = new BookmarkResultHandler(((BookmarkDialogHolder) owner).errorLogger);
                // Subscribing starts the work, and errors go to a BookmarkResultHandler built
                // around the holder's error logger.
                completable.subscribe(new ResultObserver(resultHandler));
                return ;

            case 4:
                // Start page choices: home, blank, bookmarks or a custom URL.
                UrlCallback urlCallback12;
                String summary;
                Object so = owner;

                // which is taken as the chosen row. Rows 0 to 2 store a fixed about: page, row 3
                // opens a text dialog, and any other row does nothing.
                if (which == 0) {
                    StartPageOptions local = (StartPageOptions) so;

                    UserPreferences preferences1 = ((StartPageOptions) so).fragment.getUserPreferences();
                    // The same PROPERTIES[8] entry is passed to homepageDelegate for all three
                    // fixed choices.
                    preferences1.homepageDelegate.setValue(preferences1, UserPreferences.PROPERTIES[8] , "about:home")  ;

                    urlCallback12 = local.urlCallback;
                    summary = local.fragment.getResources().getString(2131820605);
                } else if (which == 1) {

                    UserPreferences preferences2 = ((StartPageOptions)owner).fragment.getUserPreferences();
                    preferences2.homepageDelegate.setValue(preferences2, UserPreferences.PROPERTIES[8] , "about:blank")  ;

                    urlCallback12 = ((StartPageOptions)owner).urlCallback;
                    summary = ((StartPageOptions)owner).fragment.getResources().getString(2131820590);
                } else if (which == 2) {

                    UserPreferences preferences3 = ((StartPageOptions)owner).fragment.getUserPreferences();
                    preferences3.homepageDelegate.setValue(preferences3, UserPreferences.PROPERTIES[8] , "about:bookmarks")  ;

                    urlCallback12 = ((StartPageOptions)owner).urlCallback;
                    summary = ((StartPageOptions)owner).fragment.getResources().getString(2131820591);
                } else if (which == 3) {

                    // This is the dialog's starting text. It is replaced by the saved homepage
                    // unless that homepage is an about: URL, so an about: page is never offered as
                    // editable text.
                    String homepageUrl = "https://www.google.com";

                    StartPageOptions local = (StartPageOptions) so;
                    UserPreferences preferences4 = local.fragment.userPreferences;
                    if (!URLUtil.isAboutUrl(preferences4.getHomepage())) {
                        UserPreferences preferences5 = local.fragment.userPreferences;
                        homepageUrl = preferences5.getHomepage();
                    }

                    Activity act4 = local.fragment.getActivity();
                     // When the fragment is detached, getActivity returns null and no dialog
                     // appears.
                     if (act4 != null) {
                        // This branch returns without calling urlCallback here, because the
                        // callback is handed to the dialog's HomepageDialogLambda instead.
                        HomepageDialogLambda p = new HomepageDialogLambda(1, local.fragment, homepageUrl, local.urlCallback);
                        DialogHelper.showEditTextDialog(act4, 2131821117, 2131821117, homepageUrl, 2131820611, p);
                    }

                    return;
                } else {
                    return;
                }
                // Only rows 0 to 2 reach this line, and they are the only paths that assign both
                // urlCallback12 and summary.
                urlCallback12.onUrlSelected(summary);
                return;
            case 5: {
                TextView hostView = ((ProxySettingsHolder) owner).eProxyHost;
                String host = hostView.getText().toString();
                int port;
                try {
                    TextView portView = ((ProxySettingsHolder) owner).eProxyPort;
                    // For example, an empty field or the text 80a throws NumberFormatException, so
                    // the saved port is used.
                    port = Integer.parseInt(portView.getText().toString());
                } catch (NumberFormatException e) {
                    // Keep the saved port when the entered one is not a number.
                    port = ((ProxySettingsHolder) owner).fragment.getUserPreferences().getProxyPort();
                }
                UserPreferences hostPreferences = ((ProxySettingsHolder) owner).fragment.getUserPreferences();
                // The host is stored exactly as typed, and an empty field stores an empty host.
                hostPreferences.proxyHostDelegate.setValue(hostPreferences, UserPreferences.PROPERTIES[40], host);
                UserPreferences portPreferences = ((ProxySettingsHolder) owner).fragment.getUserPreferences();
                // The summary is built after both writes. For example, host h with port 8080 gives
                // h:8080.
                portPreferences.proxyPortDelegate.setIntValue(portPreferences, UserPreferences.PROPERTIES[41], port);
                ((ProxySettingsHolder) owner).urlCallback.onUrlSelected(host + ":" + port);
                return;
            }
            case 6:
                SearchEngineSettingsHolder searchEngineSettingsHolder5;
                // Starts as the same constant as row 0, so a which outside 0 to 4 still stores
                // that engine.
                SearchEngine name5 = SearchEngine.GOOGLE;
                if (which == 0) {
                    name5 = SearchEngine.GOOGLE;
                } else if (which == 1) {
                    name5 = SearchEngine.DUCK;
                } else if (which == 2) {
                    name5 = SearchEngine.BAIDU;
                } else if (which == 3) {
                    name5 = SearchEngine.NAVER;
                } else if (which == 4) {
                    name5 = SearchEngine.NONE;
                }

                UserPreferences preferences5 = ((SearchEngineSettingsHolder) owner).fragment.getUserPreferences();
                // Stores the engine's numeric id, not the enum itself, under PROPERTIES[42].
                preferences5.searchEngineDelegate.setIntValue(preferences5,UserPreferences.PROPERTIES[42] , name5.id) ;

                UrlCallback urlCallback5 = ((SearchEngineSettingsHolder) owner).urlCallback;
                searchEngineSettingsHolder5 = (SearchEngineSettingsHolder) owner;
                // The summary is whatever the fragment's getUrlFor returns for the chosen engine.
                urlCallback5.onUrlSelected(searchEngineSettingsHolder5.fragment.getUrlFor(name5));
                return ;

            case 7:
                PermissionHelper h7 = PermissionHelper.NONE;
                  // Requests storage permission for the handler's activity and passes its
                  // onGranted callback along.
                  PermissionHelper.requestStoragePermission(((PermissionResultHandler) owner).activity,((PermissionResultHandler) owner).onGranted);
                return;

            case 8:
                PermissionHelper h8 = PermissionHelper.NONE;
                PermissionHelper.logger.log("showGrant_view_setting", "");
                // Opens the app details page, identified by a package: URI built from the
                // activity's package name.
                Intent intent5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent5.setData(android.net.Uri.parse("package:" + ((PermissionResultHandler) owner).activity.getPackageName()));
                ((PermissionResultHandler) owner).activity.startActivity(intent5);
                return;
            case 9:
                // Row 0 only resets the PIN. Row 1 resets it and then invokes showPin for the same
                // activity.
                if (which == 0) {
                    PinManager pinManager9 = PinManager.placeholder;
                    PinManager.logger.log("delete pin", "");
                    PinManager.resetPin((Activity) owner);
                }  else if (which == 1) {
                    PinManager pinManager9 = PinManager.placeholder;
                    PinManager.logger.log("reset pin", "");

                    Activity act94 = (Activity) owner;

                    PinManager.logger.log("PinMgr resetPin", "");
                    PinManager.resetPin(act94);
                    PinManager.logger.log("PinMgr showPin", "");
                    PinManager.showPin.invoke(act94);
                }
                // Runs for every which, including values other than 0 and 1, after any reset
                // above.
                PinManager.onPinReset.invoke();
                return;
            default:
                throw null;
        }


    }
}
