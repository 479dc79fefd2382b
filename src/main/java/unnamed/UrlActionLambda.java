/*
 * Bundles three unrelated no-argument callbacks. Each one reads payload, callback and holder
 * through casts that must match its index. Index 0 runs DeferredDatabaseTask index 4 on a history
 * DAO and URL in the background. Index 1 runs a load-complete action and then adjusts ad state.
 * Index 2 starts a download task.
 */
package unnamed;

import ads.banner.AdBase;
import ads.banner.AdEventReporter;
import ads.banner.BannerAd;
import ads.banner.IgnoreWaitTimeCoroutine;
import ads.banner.InterstitialAd;
import ads.banner.NativeAdSlot;
import ads.banner.NativeRefreshAction;
import app.ad.ResourceHelper;
import com.liulishuo.okdownload.DownloadTask;
import browser.app.core.database.history.HistoryDao;
import web.browser.core.database.history.HistoryStore;
import web.browser.core.dialog.DatabaseTaskRunner;
import web.browser.core.dialog.ErrorHandlerWrapper;
import web.browser.core.dialog.ResultObserver;
import web.browser.core.log.ErrorLogger;

import com.lanmetec.common.DownloadTaskHelper;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// caseIndex selects which of the merged callbacks runs.
public final class UrlActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;
    public final Object payload;
    public final Object callback;
    public final Object holder;
    @Override public final Unit invoke() {
            switch (caseIndex) {
            case 0:
                HistoryStore historyStore = ((DatabaseTaskRunner) payload).historyStore;
                String url = (String) callback;
                // The runner's historyStore must actually be a HistoryDao, or this cast fails.
                HistoryDao historyDao = (HistoryDao) historyStore;
                // The task runs on the runner's io scheduler and completes on its main scheduler.
                // holder must be the ErrorLogger that receives failures.
                Completable completable = new CompletableFromAction(new DeferredDatabaseTask(4, historyDao, url)).subscribeOn(((DatabaseTaskRunner) payload).ioScheduler).observeOn(((DatabaseTaskRunner) payload).mainScheduler);
                ErrorHandlerWrapper wrapper = new ErrorHandlerWrapper((ErrorLogger) holder);
                completable.subscribe(new ResultObserver(wrapper));
                return Unit.INSTANCE;
            case 1:
                Function0<Unit> loadCompleteAction = (Function0<Unit>) callback;

                // The load-complete action runs before any ad state is checked.
                loadCompleteAction.invoke();
                AdBase ad = (AdBase) payload;
                AdEventReporter r2 = (AdEventReporter)holder;
                // A coroutine is launched in GlobalScope only when lastLoadTime exceeds 10, so a
                // value of 10 or less skips it. The coroutine is not tied to any lifecycle.
                if (ad.lastLoadTime > 10) {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IgnoreWaitTimeCoroutine(ad, r2, null));
                }

                AdBase slot2 = (AdBase)payload;
                AdEventReporter r3 = (AdEventReporter)holder;
                NativeRefreshAction refreshAction = new NativeRefreshAction(slot2);
               // The refresh action becomes the reporter's doneCallback only for interstitial,
               // banner or native slots. For any other AdBase type, doneCallback is left as it
               // was.
               if (slot2 instanceof   InterstitialAd || slot2 instanceof  BannerAd || slot2 instanceof NativeAdSlot)
                r3.doneCallback = refreshAction;
                return Unit.INSTANCE;
            case 2:
                String id = ResourceHelper.INSTANCE.getString(2131821081);
                DownloadTask activity = (DownloadTask) callback;
                // The resource string goes in as the second argument, and the three false flags
                // and 14 are passed through to startTaskOptional unchanged.
                DownloadTaskHelper.startTaskOptional(activity, id, false, false, false, 14);
                return Unit.INSTANCE;
            default:
                throw null;
        }


    }

    public UrlActionLambda(int caseIndex, Object payload, Object callback, Object holder) {
        super(0);
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.callback = callback;
        this.holder = holder;
    }
}
