/*
 * Handles clicks in the display-settings dialogs, with kind choosing the step. Kind 0 saves a text
 * size read from a seek bar, kind 1 saves the chosen theme and passes its label to a callback, and
 * kind 2 presses back on the settings activity when the theme changed. What owner and delegate
 * hold differs by kind, as the casts in each case show.
 */
package unnamed;

import acr.browser.lightning.settings.fragment.DisplaySettingsFragment;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import browser.app.core.preference.UserPreferences;
import browser.app.core.settings.support.UrlCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final int initialValue;

    public final Object owner;

    public final Object delegate;

    public DisplayDialogListener(int kind, int initialValue, Object owner, Object delegate) {
        this.kind = kind;
        this.initialValue = initialValue;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                SeekBar seekBar = (SeekBar) ((LinearLayout) owner).findViewById(2131296883);
                UserPreferences preferences = ((DisplaySettingsFragment) delegate).getUserPreferences();
                Intrinsics.checkExpressionValueIsNotNull(seekBar, "seekBar");
                // the seek bar runs in the opposite direction of the stored value
                int textSize = 5 - seekBar.getProgress();
                // Example: progress 2 stores a text size of 3, and progress 0 stores 5.
                preferences.textSizeDelegate.setValue(preferences, UserPreferences.$$delegatedProperties[19], textSize);
                return;
            }
            case 1: {
                UserPreferences preferences = ((DisplaySettingsFragment) owner).getUserPreferences();
                // The clicked index itself is stored as the theme before any range check, so an
                // index past the options is still saved but sends no label.
                preferences.themeDelegate.setValue(preferences, UserPreferences.$$delegatedProperties[31], which);
                String[] themeOptions = ((DisplaySettingsFragment) owner).themeOptions;
                if (themeOptions == null) {
                    // An options array that was never set throws here before any label is sent.
                    Intrinsics.throwUninitializedPropertyAccessException("themeOptions");
                    throw null;
                }

                if (which < themeOptions.length) {
                    ((UrlCallback) delegate).onValue(themeOptions[which]);
                }

                return;
            }
            case 2:
                // initialValue is the theme captured when the dialog was built, and the back press
                // happens only if the saved theme now differs from it.
                if (initialValue != ((DisplaySettingsFragment) owner).getUserPreferences().getTheme()) {
                    ((DisplaySettingsFragment) owner).getActivity().onBackPressed();
                }

                return;
        }
        throw null;
    }
}
