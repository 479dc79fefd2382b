/*
 * Runs when an interstitial shown by tryShowCp reports its result. It calls the caller's next
 * action first, then hides the loading view, then logs the result code.
 */
package ads.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.LogMessage;

public final class ShowResultCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function0 action;

    @Override
    public Unit invoke(Integer result) {
        int value = ((Number) result).intValue();
        action.invoke();
        AdManager.instance.setLoadingVisible(false);
        AdManager.logger.logDebug(new LogMessage(0, value));
        return Unit.INSTANCE;
    }

    public ShowResultCallback(Function0 action) {
        super(1);
        this.action = action;
    }
}
