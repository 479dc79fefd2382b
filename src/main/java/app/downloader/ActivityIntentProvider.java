package app.downloader;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class ActivityIntentProvider extends m3.r.c.j implements m3.r.b.a<Intent> {
    public final FragmentActivity activity;

    public ActivityIntentProvider(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override // m3.r.b.a
    public Intent invoke() {
        // Builds an explicit intent that targets the held activity's runtime class, including any
        // subclass.
        return new Intent(this.activity, this.activity.getClass());
    }
}
