package unnamed;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;
import browser.app.core.preference.UserPreferences;
import browser.app.core.settings.support.UrlCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The custom start page dialog's result (kind 1): the typed address becomes the homepage setting
 * and the setting's summary. homepageUrl is the address the dialog opened with.
 */
public final class HomepageDialogLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final int kind;
    public final GeneralSettingsFragment fragment;
    public final String homepageUrl;
    public final UrlCallback urlCallback;

    public HomepageDialogLambda(int kind, GeneralSettingsFragment fragment, String homepageUrl, UrlCallback urlCallback) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.homepageUrl = homepageUrl;
        this.urlCallback = urlCallback;
    }

    @Override
    public Unit invoke(String url) {
        UserPreferences preferences = fragment.getUserPreferences();
        preferences.homepageDelegate.setValue(preferences, UserPreferences.PROPERTIES[8], url);
        urlCallback.onUrlSelected(url);
        return Unit.INSTANCE;
    }
}
