/*
 * A do-nothing action returning Unit; it is the starting value of VideoActivity.mExeAfterPop, so
 * turning invisible before any pop runs nothing.
 */
package com.lanmetec.downloader.fragments.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAfterPopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAfterPopAction instance = new NoOpAfterPopAction();

    public NoOpAfterPopAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
