package browser.app.core.settings.support;

/**
 * Receives the value a settings dialog chose, to show it as the setting's summary.
 */
public interface UrlCallback {
    void onUrlSelected(String value);

    /** The same as onUrlSelected, under the name the display settings use. */
    default void onValue(String value) {
        onUrlSelected(value);
    }
}
