/*
 * Returns the url it is given unchanged, so it is the default transform that
 * VideoActivity.Companion.play copies into VideoState; a null url fails Kotlin's parameter check.
 */
package com.lanmetec.downloader.fragments.video;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityUrlRedirect extends Lambda<String> implements Function1<String, String> {
    public static final IdentityUrlRedirect instance = new IdentityUrlRedirect();

    public IdentityUrlRedirect() {
        super(1);
    }

    @Override
    public String invoke(String obj) {
        if (obj != null) {
            return obj;
        }
        Intrinsics.checkParameterIsNotNull(null, "url");
        throw null;
    }
}
