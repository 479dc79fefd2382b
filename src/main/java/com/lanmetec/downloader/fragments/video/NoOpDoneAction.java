/*
 * An action that does nothing and returns Unit, shared through one static instance; VideoActivity
 * starts mOnDone with it.
 */
package com.lanmetec.downloader.fragments.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpDoneAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpDoneAction instance = new NoOpDoneAction();

    public NoOpDoneAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
