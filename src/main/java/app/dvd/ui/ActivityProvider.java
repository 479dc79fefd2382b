/*
 * Kotlin Function0 that returns the SupportActivity given at construction on every invoke, so
 * callers can fetch the activity through a plain function type.
 */
package app.dvd.ui;

import me.yokeyword.fragmentation.SupportActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda<SupportActivity> implements Function0<SupportActivity> {
    public final SupportActivity activity;

    public ActivityProvider(SupportActivity supportActivity) {
        super(0);
        this.activity = supportActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public SupportActivity invoke() {
        return this.activity;
    }
}
