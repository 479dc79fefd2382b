package com.lanmetec.downloader.fragments.video;

import m3.l;
import m3.r.b.a;
import m3.r.c.j;

/**
 * Initial mExeAfterPop, so a hide before any pop does nothing.
 */
public final class NoOpAfterPopAction extends j implements a<l> {
    public static final NoOpAfterPopAction instance = new NoOpAfterPopAction();

    public NoOpAfterPopAction() {
        super(0);
    }

    @Override
    public l invoke() {
        return l.a;
    }
}
