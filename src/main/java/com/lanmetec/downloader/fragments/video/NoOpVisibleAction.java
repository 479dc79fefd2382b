/*
 * A do-nothing action returning Unit; VideoActivity puts it into mExeAfterPop each time the page
 * becomes visible, dropping any queued work.
 */
package com.lanmetec.downloader.fragments.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpVisibleAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpVisibleAction instance = new NoOpVisibleAction();

    public NoOpVisibleAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
