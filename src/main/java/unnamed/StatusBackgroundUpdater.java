/*
 * Integer callbacks for parser status. Selectors 0 to 2 react to a count of zero by writing an
 * empty string through ClipboardUtil. Selector 3 changes the background of the parser status
 * indicator for a given state. The indicator is found through ParserController.statusViewProvider,
 * and each update cancels the shared fade animation on ParserController and may restart it.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.lanmetec.downloader.parser.ParserStatusView;

import app.ad.ClipboardUtil;
import app.downloader.sniffer.ParserController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusBackgroundUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final int selector;

    public StatusBackgroundUpdater(int selector) {
        super(1);
        this.selector = selector;
    }

    public static final StatusBackgroundUpdater ZERO_NOTICE_FIRST = new StatusBackgroundUpdater(0);

    public static final StatusBackgroundUpdater ZERO_NOTICE_SECOND = new StatusBackgroundUpdater(1);

    public static final StatusBackgroundUpdater ZERO_NOTICE_THIRD = new StatusBackgroundUpdater(2);

    public static final StatusBackgroundUpdater STATUS_UPDATE = new StatusBackgroundUpdater(3);

    @Override
    public final Unit invoke(Integer value) {
        switch (selector) {
            case 0:
                return noticeZeroFirst(((Number) value).intValue());
            case 1:
                return noticeZeroSecond(((Number) value).intValue());
            case 2:
                return noticeZeroThird(((Number) value).intValue());
            case 3:
                return updateStatusBackground(((Number) value).intValue());
            default:
                throw null;
        }
    }

    private final Unit noticeZeroFirst(int count) {
        // Only a count of exactly zero triggers the write; any other count does nothing.
        if (count == 0) {
            ClipboardUtil.instance.copyText("");
        }

        return Unit.INSTANCE;
    }

    private final Unit noticeZeroSecond(int count) {
        if (count == 0) {
            ClipboardUtil.instance.copyText("");
        }

        return Unit.INSTANCE;
    }

    private final Unit noticeZeroThird(int count) {
        if (count == 0) {
            ClipboardUtil.instance.copyText("");
        }

        return Unit.INSTANCE;
    }

    private final Unit updateStatusBackground(int state) {
        // A null view, or a view without an indicator, leaves everything unchanged; the fade is
        // cancelled only once a view exists.
        ParserStatusView statusView = (ParserStatusView) ParserController.statusViewProvider.invoke();
        if (statusView != null) {
            AlphaAnimation animation = ParserController.fadeAnimation;
            // Cancelling first stops a fade left over from an earlier state, so only state 0 keeps
            // one running.
            animation.cancel();
            View indicator = statusView.getMPaserStatus();
            if (indicator != null) {
                int background;
                // The checks run in order: loading state, then error state, then 0. If
                // loadingState or errorState were 0, that branch would win and no fade would
                // start. Any other value gets the same resource as the error state. With both
                // states nonzero, state 0 starts the fade and uses its own resource.
                if (state == ParserController.loadingState) {
                    background = 2131230870;
                } else if (state == ParserController.errorState) {
                    background = 2131099957;
                } else {
                    background = 2131099957;
                    if (state == 0) {
                        View currentIndicator = statusView.getMPaserStatus();
                        if (currentIndicator != null) {
                            currentIndicator.startAnimation(animation);
                        }

                        background = 2131230831;
                    }
                }

                indicator.setBackgroundResource(background);
            }
        }

        return Unit.INSTANCE;
    }
}
