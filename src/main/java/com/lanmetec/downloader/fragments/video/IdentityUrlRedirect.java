package com.lanmetec.downloader.fragments.video;

import m3.r.b.b;
import m3.r.c.i;
import m3.r.c.j;

/**
 * Default URL transform. It returns its input unchanged, and a null url throws instead of passing
 * through.
 */
public final class IdentityUrlRedirect extends j implements b<String, String> {
    public static final IdentityUrlRedirect instance = new IdentityUrlRedirect();

    public IdentityUrlRedirect() {
        super(1);
    }

    @Override
    public String invoke(String obj) {
        if (obj != null) {
            return obj;
        }
        i.g("url");
        throw null;
    }
}
