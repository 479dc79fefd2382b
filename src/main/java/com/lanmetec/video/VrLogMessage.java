/*
 * Builds the text "setVr true" or "setVr false" from the flag captured at construction, as a
 * no-argument function handed to the debug tracker.
 */
package com.lanmetec.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VrLogMessage extends Lambda<String> implements Function0<String> {
    public final boolean enabled;

    public VrLogMessage(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public String invoke() {
        return "setVr " + enabled;
    }
}
