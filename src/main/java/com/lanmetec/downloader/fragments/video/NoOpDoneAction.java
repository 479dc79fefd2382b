package com.lanmetec.downloader.fragments.video;

import m3.l;
import m3.r.b.a;
import m3.r.c.j;

/**
 * Default mOnDone. It does nothing and returns l.a.
 */
public final class NoOpDoneAction extends j implements a<l> {
    public static final NoOpDoneAction instance = new NoOpDoneAction();

    public NoOpDoneAction() {
        super(0);
    }

    @Override
    public l invoke() {
        return l.a;
    }
}
