package web.browser.core.dialog;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Watches a dialog's database task: success needs nothing more, an error goes to onError.
 */
public final class ResultObserver implements CompletableObserver {
    private final Function1<Throwable, Unit> onError;

    public ResultObserver(Function1<Throwable, Unit> onError) {
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        onError.invoke(e);
    }
}
