/*
 * Supplies an Intent that targets the class of the wrapped activity, using that activity as the
 * context, so the same screen can be launched again.
 */
package app.downloader;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityIntentProvider extends Lambda<Intent> implements Function0<Intent> {
    public final FragmentActivity activity;

    public ActivityIntentProvider(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override // Function0
    public Intent invoke() {
        return new Intent(this.activity, this.activity.getClass());
    }
}
