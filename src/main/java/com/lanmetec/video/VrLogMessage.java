package com.lanmetec.video;

import m3.r.b.a;
import m3.r.c.j;

/**
 * The log text is only built when invoked, for example "setVr true".
 */
public final class VrLogMessage extends j implements a<String> {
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
