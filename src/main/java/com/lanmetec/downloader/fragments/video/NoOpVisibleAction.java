package com.lanmetec.downloader.fragments.video;

import m3.l;
import m3.r.b.a;
import m3.r.c.j;

/**
 * Stored in mExeAfterPop on becoming visible, so a later hide with no pop runs nothing.
 */
public final class NoOpVisibleAction extends j implements a<l> {
    public static final NoOpVisibleAction instance = new NoOpVisibleAction();

    public NoOpVisibleAction() {
        super(0);
    }

    @Override
    public l invoke() {
        return l.a;
    }
}
