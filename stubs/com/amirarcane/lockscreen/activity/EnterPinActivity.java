// Stand-in for com.amirarcane.lockscreen.activity.EnterPinActivity (the lock screen library, not
// served): a PIN screen with its layout built in code. With no PIN stored it sets one (typed twice);
// after that it checks the typed PIN. A set or correct PIN finishes with RESULT_OK, leaving with
// back gives RESULT_CANCELED. The PIN is kept as a SHA-256 hash under "pin" in the
// "com.amirarcane.lockscreen" preferences, which the app reads and clears.
package com.amirarcane.lockscreen.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The PIN is typed into a plain number field and confirmed with an OK button. The library's screen
 * uses its own keypad with PIN dots and can also unlock by fingerprint, which this stub does not
 * offer.
 */
public class EnterPinActivity extends Activity {
    public static final String PREFERENCES = "com.amirarcane.lockscreen";
    public static final String KEY_PIN = "pin";
    private static final int PIN_LENGTH = 4;

    private TextView title;
    private TextView message;
    private EditText input;
    private String firstEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        title = new TextView(this);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);
        input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        input.setGravity(Gravity.CENTER);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        layout.addView(input, new LinearLayout.LayoutParams(pad * 6, LinearLayout.LayoutParams.WRAP_CONTENT));
        message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        layout.addView(message);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> submit());
        layout.addView(ok);
        setContentView(layout);
        title.setText(hasPin() ? "Enter your PIN" : "Set a PIN of " + PIN_LENGTH + " digits");
    }

    private SharedPreferences preferences() {
        return getSharedPreferences(PREFERENCES, MODE_PRIVATE);
    }

    private boolean hasPin() {
        String saved = preferences().getString(KEY_PIN, "");
        return saved != null && !saved.isEmpty();
    }

    /** Checks or sets the typed PIN. */
    void submit() {
        String pin = input.getText().toString();
        input.setText("");
        if (pin.length() != PIN_LENGTH) {
            message.setText("The PIN has " + PIN_LENGTH + " digits");
            return;
        }
        if (hasPin()) {
            if (hash(pin).equals(preferences().getString(KEY_PIN, ""))) {
                setResult(RESULT_OK);
                finish();
            } else {
                message.setText("Wrong PIN");
            }
        } else if (firstEntry == null) {
            firstEntry = pin;
            title.setText("Type the PIN again");
            message.setText("");
        } else if (firstEntry.equals(pin)) {
            preferences().edit().putString(KEY_PIN, hash(pin)).commit();
            setResult(RESULT_OK);
            finish();
        } else {
            firstEntry = null;
            title.setText("Set a PIN of " + PIN_LENGTH + " digits");
            message.setText("The two PINs differ");
        }
    }

    private static String hash(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
