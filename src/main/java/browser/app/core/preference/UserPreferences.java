/*
 * Keeps each browser setting in one SharedPreferences store and exposes it as a typed getter and
 * setter pair. Each pair hands off to a PreferenceDelegate built in the constructor with the
 * setting's key and default. On reads the delegate picks getBoolean, getInt or getString from the
 * default's type; on writes it picks the put method from the value's type, then applies the edit.
 * Every accessor also passes the entry of $$delegatedProperties at its own index, so the array,
 * the delegate fields and the accessors all follow one order, 0 to 42. Nothing is cached here:
 * each getter reads the store anew, so any write shows on the next read.
 */
package browser.app.core.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The browser's settings, each kept in the "settings" SharedPreferences under its own key. The
 * delegates are public so that settings screens write through them with the matching entry of
 * $$delegatedProperties (same order as the fields below).
 */
public final class UserPreferences {
    /**
     * Resolved once, when the class is first loaded, to the path of the shared public Downloads
     * folder. It is only the default for downloadDirectory, so a path the user has saved under
     * that key is returned instead.
     */
    public static final String DEFAULT_DOWNLOAD_DIR =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

    public static final KProperty<?>[] $$delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "location", "getLocation()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "adBlockEnabled", "getAdBlockEnabled()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "blockImages", "getBlockImages()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "savePasswords", "getSavePasswords()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "userAgentChoice", "getUserAgentChoice()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "downloadDirectory", "getDownloadDirectory()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "fullScreen", "getFullScreen()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "hideStatusBar", "getHideStatusBar()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "homepage", "getHomepage()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "searchUrl", "getSearchUrl()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "javaScriptEnabled", "getJavaScriptEnabled()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "clearCacheExit", "getClearCacheExit()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "overviewMode", "getOverviewMode()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "proxyChoice", "getProxyChoice()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "renderingMode", "getRenderingMode()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "clearHistoryExit", "getClearHistoryExit()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "urlBoxContentChoice", "getUrlBoxContentChoice()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "textEncoding", "getTextEncoding()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "textReflow", "getTextReflow()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "textSize", "getTextSize()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "useWideViewport", "getUseWideViewport()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "userAgentString", "getUserAgentString()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "searchSuggestionChoice", "getSearchSuggestionChoice()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "clearCookiesExit", "getClearCookiesExit()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "clearWebStorageExit", "getClearWebStorageExit()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "incognitoCookiesEnabled", "getIncognitoCookiesEnabled()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "doNotTrack", "getDoNotTrack()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "restoreTabs", "getRestoreTabs()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "savedUrl", "getSavedUrl()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "webRtcEnabled", "getWebRtcEnabled()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "closeOnExit", "getCloseOnExit()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "theme", "getTheme()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "blackStatusBar", "getBlackStatusBar()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "removeIdentifyingHeaders", "getRemoveIdentifyingHeaders()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "showTabsInDrawer", "getShowTabsInDrawer()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "blockThirdPartyCookies", "getBlockThirdPartyCookies()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "cookiesEnabled", "getCookiesEnabled()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "invertColors", "getInvertColors()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "swapBookmarksAndTabs", "getSwapBookmarksAndTabs()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "forceZoom", "getForceZoom()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "proxyHost", "getProxyHost()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "proxyPort", "getProxyPort()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "searchEngine", "getSearchEngine()I", 0)),
    };

    /** The same array under the name some callers use. */
    public static final KProperty<?>[] PROPERTIES = $$delegatedProperties;

    /**
     * The single store that all 43 delegates share. Each delegate reads and writes only its own
     * key in it, so two delegates given the same key would overwrite each other's value.
     */
    public final SharedPreferences preferences;

    /**
     * The field names do not carry the key: flag1Delegate, for example, is bound to
     * "adBlockEnabled". The key string and the default's type in the constructor decide what is
     * stored, so check the constructor before reusing a field.
     */
    public final PreferenceDelegate<Boolean> privacyFlag0Delegate;
    public final PreferenceDelegate<Boolean> flag1Delegate;
    public final PreferenceDelegate<Boolean> flag2Delegate;
    public final PreferenceDelegate<Boolean> privacyFlag3Delegate;
    /**
     * An Integer-typed delegate: its default is an Integer, so reads go through getInt and the
     * accessor unboxes the result to int.
     */
    public final PreferenceDelegate<Integer> userAgentChoiceDelegate;
    /**
     * The only delegate whose default is not a literal. It takes DEFAULT_DOWNLOAD_DIR as that
     * constant stood when the class loaded.
     */
    public final PreferenceDelegate<String> downloadPathPref;
    public final PreferenceDelegate<Boolean> flag6Delegate;
    public final PreferenceDelegate<Boolean> flag7Delegate;
    public final PreferenceDelegate<String> homepageDelegate;
    public final PreferenceDelegate<String> searchUrlDelegate;
    public final PreferenceDelegate<Boolean> flag10Delegate;
    public final PreferenceDelegate<Boolean> privacyFlag11Delegate;
    public final PreferenceDelegate<Boolean> flag12Delegate;
    /**
     * proxyChoice, renderingMode and the other Integer delegates store plain ints with no range
     * check; the meaning of each number lies with the code that reads it.
     */
    public final PreferenceDelegate<Integer> proxyChoiceDelegate;
    public final PreferenceDelegate<Integer> renderingModeDelegate;
    public final PreferenceDelegate<Boolean> privacyFlag15Delegate;
    public final PreferenceDelegate<Integer> urlBoxContentChoiceDelegate;
    public final PreferenceDelegate<String> textEncodingDelegate;
    public final PreferenceDelegate<Boolean> flag18Delegate;
    public final PreferenceDelegate<Integer> textSizeDelegate;
    public final PreferenceDelegate<Boolean> flag20Delegate;
    public final PreferenceDelegate<String> userAgentStringDelegate;
    public final PreferenceDelegate<Integer> searchSuggestionChoiceDelegate;
    public final PreferenceDelegate<Boolean> privacyFlag23Delegate;
    public final PreferenceDelegate<Boolean> privacyFlag24Delegate;
    public final PreferenceDelegate<Boolean> incognitoCookiesDelegate;
    public final PreferenceDelegate<Boolean> privacyFlag26Delegate;
    public final PreferenceDelegate<Boolean> flag27Delegate;
    public final PreferenceDelegate<String> savedUrlDelegate;
    public final PreferenceDelegate<Boolean> webRtcDelegate;
    public final PreferenceDelegate<Boolean> closeOnExitDelegate;
    public final PreferenceDelegate<Integer> themeDelegate;
    public final PreferenceDelegate<Boolean> blackStatusBarDelegate;
    public final PreferenceDelegate<Boolean> privacyFlag33Delegate;
    public final PreferenceDelegate<Boolean> flag34Delegate;
    public final PreferenceDelegate<Boolean> privacyFlag35Delegate;
    public final PreferenceDelegate<Boolean> privacyFlag36Delegate;
    public final PreferenceDelegate<Boolean> flag37Delegate;
    public final PreferenceDelegate<Boolean> flag38Delegate;
    public final PreferenceDelegate<Boolean> forceZoomDelegate;
    public final PreferenceDelegate<String> proxyHostDelegate;
    public final PreferenceDelegate<Integer> proxyPortDelegate;
    /**
     * The last field, paired with index 42 of $$delegatedProperties and with the last constructor
     * line.
     */
    public final PreferenceDelegate<Integer> searchEngineDelegate;

    /**
     * Opens the app-private preferences file named "settings". Every instance made this way works
     * on that same file, so settings written through one are read by the others.
     */
    public UserPreferences(Context context) {
        this(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    /**
     * Builds every delegate over the given store, so any SharedPreferences instance can back the
     * settings. The order of these assignments does not matter: each delegate only keeps its
     * store, key and default, and touches nothing until an accessor calls it.
     */
    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        // Each default fixes the stored type for its key. A Boolean default makes reads use
        // getBoolean, so if the key ever held another type, SharedPreferences would throw
        // ClassCastException on read instead of falling back to the default.
        privacyFlag0Delegate = new PreferenceDelegate<>(preferences, "location", false);
        flag1Delegate = new PreferenceDelegate<>(preferences, "adBlockEnabled", true);
        flag2Delegate = new PreferenceDelegate<>(preferences, "blockImages", false);
        privacyFlag3Delegate = new PreferenceDelegate<>(preferences, "savePasswords", true);
        // An int setting: with nothing stored, getUserAgentChoice runs getInt("userAgentChoice",
        // 1) and returns 1.
        userAgentChoiceDelegate = new PreferenceDelegate<>(preferences, "userAgentChoice", 1);
        downloadPathPref = new PreferenceDelegate<>(preferences, "downloadDirectory", DEFAULT_DOWNLOAD_DIR);
        flag6Delegate = new PreferenceDelegate<>(preferences, "fullScreen", true);
        flag7Delegate = new PreferenceDelegate<>(preferences, "hideStatusBar", false);
        // A String default is returned as given when the key is absent, so getHomepage on a fresh
        // store gives "about:home".
        homepageDelegate = new PreferenceDelegate<>(preferences, "homepage", "about:home");
        // The default search address ends in an open q parameter.
        searchUrlDelegate = new PreferenceDelegate<>(preferences, "searchUrl", "https://www.google.com/search?q=");
        flag10Delegate = new PreferenceDelegate<>(preferences, "javaScriptEnabled", true);
        privacyFlag11Delegate = new PreferenceDelegate<>(preferences, "clearCacheExit", false);
        flag12Delegate = new PreferenceDelegate<>(preferences, "overviewMode", true);
        proxyChoiceDelegate = new PreferenceDelegate<>(preferences, "proxyChoice", 0);
        renderingModeDelegate = new PreferenceDelegate<>(preferences, "renderingMode", 0);
        privacyFlag15Delegate = new PreferenceDelegate<>(preferences, "clearHistoryExit", false);
        urlBoxContentChoiceDelegate = new PreferenceDelegate<>(preferences, "urlBoxContentChoice", 0);
        textEncodingDelegate = new PreferenceDelegate<>(preferences, "textEncoding", "UTF-8");
        flag18Delegate = new PreferenceDelegate<>(preferences, "textReflow", false);
        // With nothing stored, textSize reads as 3 through getInt.
        textSizeDelegate = new PreferenceDelegate<>(preferences, "textSize", 3);
        flag20Delegate = new PreferenceDelegate<>(preferences, "useWideViewport", true);
        userAgentStringDelegate = new PreferenceDelegate<>(preferences, "userAgentString", "");
        searchSuggestionChoiceDelegate = new PreferenceDelegate<>(preferences, "searchSuggestionChoice", 1);
        privacyFlag23Delegate = new PreferenceDelegate<>(preferences, "clearCookiesExit", false);
        privacyFlag24Delegate = new PreferenceDelegate<>(preferences, "clearWebStorageExit", false);
        incognitoCookiesDelegate = new PreferenceDelegate<>(preferences, "incognitoCookiesEnabled", false);
        privacyFlag26Delegate = new PreferenceDelegate<>(preferences, "doNotTrack", false);
        flag27Delegate = new PreferenceDelegate<>(preferences, "restoreTabs", true);
        savedUrlDelegate = new PreferenceDelegate<>(preferences, "savedUrl", "");
        webRtcDelegate = new PreferenceDelegate<>(preferences, "webRtcEnabled", false);
        closeOnExitDelegate = new PreferenceDelegate<>(preferences, "closeOnExit", false);
        themeDelegate = new PreferenceDelegate<>(preferences, "theme", 0);
        blackStatusBarDelegate = new PreferenceDelegate<>(preferences, "blackStatusBar", false);
        privacyFlag33Delegate = new PreferenceDelegate<>(preferences, "removeIdentifyingHeaders", false);
        flag34Delegate = new PreferenceDelegate<>(preferences, "showTabsInDrawer", true);
        privacyFlag35Delegate = new PreferenceDelegate<>(preferences, "blockThirdPartyCookies", false);
        privacyFlag36Delegate = new PreferenceDelegate<>(preferences, "cookiesEnabled", true);
        flag37Delegate = new PreferenceDelegate<>(preferences, "invertColors", false);
        flag38Delegate = new PreferenceDelegate<>(preferences, "swapBookmarksAndTabs", false);
        forceZoomDelegate = new PreferenceDelegate<>(preferences, "forceZoom", false);
        // proxyHost and proxyPort are separate keys, read and written independently. With nothing
        // stored they give "localhost" and 8118.
        proxyHostDelegate = new PreferenceDelegate<>(preferences, "proxyHost", "localhost");
        proxyPortDelegate = new PreferenceDelegate<>(preferences, "proxyPort", 8118);
        searchEngineDelegate = new PreferenceDelegate<>(preferences, "searchEngine", 0);
    }

    /**
     * Reads "location" on each call and gives false until true has been stored. The Boolean from
     * the delegate unboxes into the boolean return.
     */
    public boolean getLocation() {
        return privacyFlag0Delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The boolean is boxed to Boolean on the way in, so PreferenceDelegate.setValue takes its
     * putBoolean branch. apply() updates the in-memory store at once and writes the file in the
     * background.
     */
    public void setLocation(boolean value) {
        privacyFlag0Delegate.setValue(this, $$delegatedProperties[0], value);
    }

    /**
     * Gives true on a fresh store, since the adBlockEnabled default is true.
     */
    public boolean getAdBlockEnabled() {
        return flag1Delegate.getValue(this, $$delegatedProperties[1]);
    }

    public void setAdBlockEnabled(boolean value) {
        flag1Delegate.setValue(this, $$delegatedProperties[1], value);
    }

    public boolean getBlockImages() {
        return flag2Delegate.getValue(this, $$delegatedProperties[2]);
    }

    public void setBlockImages(boolean value) {
        flag2Delegate.setValue(this, $$delegatedProperties[2], value);
    }

    public boolean getSavePasswords() {
        return privacyFlag3Delegate.getValue(this, $$delegatedProperties[3]);
    }

    public void setSavePasswords(boolean value) {
        privacyFlag3Delegate.setValue(this, $$delegatedProperties[3], value);
    }

    /**
     * The index 4 here and in the setter must stay the entry named "userAgentChoice".
     */
    public int getUserAgentChoice() {
        return userAgentChoiceDelegate.getValue(this, $$delegatedProperties[4]);
    }

    /**
     * The int is boxed to Integer, so setValue chooses putInt, and a later getInt on the same key
     * reads it back.
     */
    public void setUserAgentChoice(int value) {
        userAgentChoiceDelegate.setValue(this, $$delegatedProperties[4], value);
    }

    /**
     * Returns the stored folder path, or DEFAULT_DOWNLOAD_DIR as resolved at class load if no path
     * has been saved.
     */
    public String getDownloadDirectory() {
        return downloadPathPref.getValue(this, $$delegatedProperties[5]);
    }

    /**
     * A String value falls through both instanceof checks to putString. A null lands there too,
     * and Android treats putString with null as removing the key, so the next read returns
     * DEFAULT_DOWNLOAD_DIR.
     */
    public void setDownloadDirectory(String value) {
        downloadPathPref.setValue(this, $$delegatedProperties[5], value);
    }

    public boolean getFullScreen() {
        return flag6Delegate.getValue(this, $$delegatedProperties[6]);
    }

    public void setFullScreen(boolean value) {
        flag6Delegate.setValue(this, $$delegatedProperties[6], value);
    }

    public boolean getHideStatusBar() {
        return flag7Delegate.getValue(this, $$delegatedProperties[7]);
    }

    public void setHideStatusBar(boolean value) {
        flag7Delegate.setValue(this, $$delegatedProperties[7], value);
    }

    /**
     * Like the other String getters, this returns whatever was last put under "homepage"; nothing
     * here checks its form.
     */
    public String getHomepage() {
        return homepageDelegate.getValue(this, $$delegatedProperties[8]);
    }

    /**
     * Written as a string through putString; a null removes the key, so the next read gives
     * "about:home" again.
     */
    public void setHomepage(String value) {
        homepageDelegate.setValue(this, $$delegatedProperties[8], value);
    }

    public String getSearchUrl() {
        return searchUrlDelegate.getValue(this, $$delegatedProperties[9]);
    }

    public void setSearchUrl(String value) {
        searchUrlDelegate.setValue(this, $$delegatedProperties[9], value);
    }

    /**
     * Gives true on a fresh store, since the javaScriptEnabled default is true.
     */
    public boolean getJavaScriptEnabled() {
        return flag10Delegate.getValue(this, $$delegatedProperties[10]);
    }

    public void setJavaScriptEnabled(boolean value) {
        flag10Delegate.setValue(this, $$delegatedProperties[10], value);
    }

    public boolean getClearCacheExit() {
        return privacyFlag11Delegate.getValue(this, $$delegatedProperties[11]);
    }

    public void setClearCacheExit(boolean value) {
        privacyFlag11Delegate.setValue(this, $$delegatedProperties[11], value);
    }

    public boolean getOverviewMode() {
        return flag12Delegate.getValue(this, $$delegatedProperties[12]);
    }

    public void setOverviewMode(boolean value) {
        flag12Delegate.setValue(this, $$delegatedProperties[12], value);
    }

    /**
     * Index 13 pairs with proxyChoice. The value comes back as a plain int and is not checked
     * against any range here.
     */
    public int getProxyChoice() {
        return proxyChoiceDelegate.getValue(this, $$delegatedProperties[13]);
    }

    public void setProxyChoice(int value) {
        proxyChoiceDelegate.setValue(this, $$delegatedProperties[13], value);
    }

    public int getRenderingMode() {
        return renderingModeDelegate.getValue(this, $$delegatedProperties[14]);
    }

    public void setRenderingMode(int value) {
        renderingModeDelegate.setValue(this, $$delegatedProperties[14], value);
    }

    /**
     * Reads "clearHistoryExit", which is false unless true has been stored.
     */
    public boolean getClearHistoryExit() {
        return privacyFlag15Delegate.getValue(this, $$delegatedProperties[15]);
    }

    public void setClearHistoryExit(boolean value) {
        privacyFlag15Delegate.setValue(this, $$delegatedProperties[15], value);
    }

    /**
     * An int setting whose default is 0, read through getInt like the other int settings.
     */
    public int getUrlBoxContentChoice() {
        return urlBoxContentChoiceDelegate.getValue(this, $$delegatedProperties[16]);
    }

    public void setUrlBoxContentChoice(int value) {
        urlBoxContentChoiceDelegate.setValue(this, $$delegatedProperties[16], value);
    }

    public String getTextEncoding() {
        return textEncodingDelegate.getValue(this, $$delegatedProperties[17]);
    }

    public void setTextEncoding(String value) {
        textEncodingDelegate.setValue(this, $$delegatedProperties[17], value);
    }

    public boolean getTextReflow() {
        return flag18Delegate.getValue(this, $$delegatedProperties[18]);
    }

    public void setTextReflow(boolean value) {
        flag18Delegate.setValue(this, $$delegatedProperties[18], value);
    }

    /**
     * With nothing stored, getInt("textSize", 3) gives 3; after setTextSize(5), the same call
     * gives 5.
     */
    public int getTextSize() {
        return textSizeDelegate.getValue(this, $$delegatedProperties[19]);
    }

    /**
     * Any int is accepted and stored; this setter enforces no range.
     */
    public void setTextSize(int value) {
        textSizeDelegate.setValue(this, $$delegatedProperties[19], value);
    }

    public boolean getUseWideViewport() {
        return flag20Delegate.getValue(this, $$delegatedProperties[20]);
    }

    public void setUseWideViewport(boolean value) {
        flag20Delegate.setValue(this, $$delegatedProperties[20], value);
    }

    /**
     * Returns the stored string or, with nothing stored, the empty default; the value is passed on
     * exactly as stored.
     */
    public String getUserAgentString() {
        return userAgentStringDelegate.getValue(this, $$delegatedProperties[21]);
    }

    public void setUserAgentString(String value) {
        userAgentStringDelegate.setValue(this, $$delegatedProperties[21], value);
    }

    public int getSearchSuggestionChoice() {
        return searchSuggestionChoiceDelegate.getValue(this, $$delegatedProperties[22]);
    }

    public void setSearchSuggestionChoice(int value) {
        searchSuggestionChoiceDelegate.setValue(this, $$delegatedProperties[22], value);
    }

    /**
     * Index 23 pairs with clearCookiesExit; the delegate's key, not this index, decides where the
     * value lives.
     */
    public boolean getClearCookiesExit() {
        return privacyFlag23Delegate.getValue(this, $$delegatedProperties[23]);
    }

    public void setClearCookiesExit(boolean value) {
        privacyFlag23Delegate.setValue(this, $$delegatedProperties[23], value);
    }

    public boolean getClearWebStorageExit() {
        return privacyFlag24Delegate.getValue(this, $$delegatedProperties[24]);
    }

    public void setClearWebStorageExit(boolean value) {
        privacyFlag24Delegate.setValue(this, $$delegatedProperties[24], value);
    }

    public boolean getIncognitoCookiesEnabled() {
        return incognitoCookiesDelegate.getValue(this, $$delegatedProperties[25]);
    }

    public void setIncognitoCookiesEnabled(boolean value) {
        incognitoCookiesDelegate.setValue(this, $$delegatedProperties[25], value);
    }

    public boolean getDoNotTrack() {
        return privacyFlag26Delegate.getValue(this, $$delegatedProperties[26]);
    }

    public void setDoNotTrack(boolean value) {
        privacyFlag26Delegate.setValue(this, $$delegatedProperties[26], value);
    }

    public boolean getRestoreTabs() {
        return flag27Delegate.getValue(this, $$delegatedProperties[27]);
    }

    public void setRestoreTabs(boolean value) {
        flag27Delegate.setValue(this, $$delegatedProperties[27], value);
    }

    /**
     * Returns the string last saved under "savedUrl", or the empty default if there is none.
     */
    public String getSavedUrl() {
        return savedUrlDelegate.getValue(this, $$delegatedProperties[28]);
    }

    public void setSavedUrl(String value) {
        savedUrlDelegate.setValue(this, $$delegatedProperties[28], value);
    }

    public boolean getWebRtcEnabled() {
        return webRtcDelegate.getValue(this, $$delegatedProperties[29]);
    }

    public void setWebRtcEnabled(boolean value) {
        webRtcDelegate.setValue(this, $$delegatedProperties[29], value);
    }

    public boolean getCloseOnExit() {
        return closeOnExitDelegate.getValue(this, $$delegatedProperties[30]);
    }

    public void setCloseOnExit(boolean value) {
        closeOnExitDelegate.setValue(this, $$delegatedProperties[30], value);
    }

    /**
     * The theme is stored as an int with default 0; this class places no bound on it.
     */
    public int getTheme() {
        return themeDelegate.getValue(this, $$delegatedProperties[31]);
    }

    public void setTheme(int value) {
        themeDelegate.setValue(this, $$delegatedProperties[31], value);
    }

    public boolean getBlackStatusBar() {
        return blackStatusBarDelegate.getValue(this, $$delegatedProperties[32]);
    }

    public void setBlackStatusBar(boolean value) {
        blackStatusBarDelegate.setValue(this, $$delegatedProperties[32], value);
    }

    public boolean getRemoveIdentifyingHeaders() {
        return privacyFlag33Delegate.getValue(this, $$delegatedProperties[33]);
    }

    public void setRemoveIdentifyingHeaders(boolean value) {
        privacyFlag33Delegate.setValue(this, $$delegatedProperties[33], value);
    }

    public boolean getShowTabsInDrawer() {
        return flag34Delegate.getValue(this, $$delegatedProperties[34]);
    }

    public void setShowTabsInDrawer(boolean value) {
        flag34Delegate.setValue(this, $$delegatedProperties[34], value);
    }

    public boolean getBlockThirdPartyCookies() {
        return privacyFlag35Delegate.getValue(this, $$delegatedProperties[35]);
    }

    public void setBlockThirdPartyCookies(boolean value) {
        privacyFlag35Delegate.setValue(this, $$delegatedProperties[35], value);
    }

    /**
     * Gives true on a fresh store, since the cookiesEnabled default is true.
     */
    public boolean getCookiesEnabled() {
        return privacyFlag36Delegate.getValue(this, $$delegatedProperties[36]);
    }

    public void setCookiesEnabled(boolean value) {
        privacyFlag36Delegate.setValue(this, $$delegatedProperties[36], value);
    }

    public boolean getInvertColors() {
        return flag37Delegate.getValue(this, $$delegatedProperties[37]);
    }

    public void setInvertColors(boolean value) {
        flag37Delegate.setValue(this, $$delegatedProperties[37], value);
    }

    public boolean getSwapBookmarksAndTabs() {
        return flag38Delegate.getValue(this, $$delegatedProperties[38]);
    }

    public void setSwapBookmarksAndTabs(boolean value) {
        flag38Delegate.setValue(this, $$delegatedProperties[38], value);
    }

    public boolean getForceZoom() {
        return forceZoomDelegate.getValue(this, $$delegatedProperties[39]);
    }

    public void setForceZoom(boolean value) {
        forceZoomDelegate.setValue(this, $$delegatedProperties[39], value);
    }

    /**
     * Returns "localhost" until a host has been saved; the host is kept apart from the port.
     */
    public String getProxyHost() {
        return proxyHostDelegate.getValue(this, $$delegatedProperties[40]);
    }

    public void setProxyHost(String value) {
        proxyHostDelegate.setValue(this, $$delegatedProperties[40], value);
    }

    /**
     * Gives 8118 when "proxyPort" is absent. The port is stored as an int, not a string, so it
     * must be written through setProxyPort or an equivalent putInt, or the read would fail its
     * type check.
     */
    public int getProxyPort() {
        return proxyPortDelegate.getValue(this, $$delegatedProperties[41]);
    }

    /**
     * Boxing the int to Integer sends it down setValue's putInt branch, which keeps the stored
     * type matching getInt on read.
     */
    public void setProxyPort(int value) {
        proxyPortDelegate.setValue(this, $$delegatedProperties[41], value);
    }

    /**
     * The last entry, at index 42. A new setting needs index 43 in $$delegatedProperties, a new
     * delegate field and a new constructor line, all placed in the same order.
     */
    public int getSearchEngine() {
        return searchEngineDelegate.getValue(this, $$delegatedProperties[42]);
    }

    /**
     * Writes through putInt with apply(), so the new engine number is visible to the next
     * getSearchEngine call before the file is written.
     */
    public void setSearchEngine(int value) {
        searchEngineDelegate.setValue(this, $$delegatedProperties[42], value);
    }

}
