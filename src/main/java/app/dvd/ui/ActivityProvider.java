package app.dvd.ui;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Returns the activity given at construction, unchanged, on every call.
 */
public final class ActivityProvider extends m3.r.c.j implements m3.r.b.a<SupportActivity> {
    public final SupportActivity activity;

    public ActivityProvider(SupportActivity supportActivity) {
        super(0);
        this.activity = supportActivity;
    }

    @Override // m3.r.b.a
    public SupportActivity invoke() {
        return this.activity;
    }
}
