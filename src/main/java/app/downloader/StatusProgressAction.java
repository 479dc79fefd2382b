/*
 * Holds an activity, a parser status view and a completion callback, and when invoked hands itself
 * to a new AppCreateCoroutine launched in GlobalScope. invoke returns at once without waiting for
 * that coroutine, which is not cancelled with any caller scope.
 */
package app.downloader;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StatusProgressAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;
    public final ParserStatusView statusView;
    public final Function0 onComplete;

    public StatusProgressAction(FragmentActivity fragmentActivity, ParserStatusView parserStatusView, Function0 onComplete) {
        super(0);
        this.activity = fragmentActivity;
        this.statusView = parserStatusView;
        this.onComplete = onComplete;
    }

    @Override // Function0
    public Unit invoke() {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppCreateCoroutine(this, null));
        return Unit.INSTANCE;
    }
}
