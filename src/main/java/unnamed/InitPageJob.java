package unnamed;

import acr.browser.lightning.browser.activity.BaseBrowserActivity;
import android.content.Intent;
import kotlin.jvm.internal.Ref;

/**
 * The first page load of a browser activity, as its log message reads it: the activity (this$0)
 * and the intent it was started with (val$b).
 */
public final class InitPageJob {
    public final BaseBrowserActivity this$0;
    public final Ref.ObjectRef<Intent> val$b;

    public InitPageJob(BaseBrowserActivity activity, Ref.ObjectRef<Intent> intent) {
        this.this$0 = activity;
        this.val$b = intent;
    }
}
