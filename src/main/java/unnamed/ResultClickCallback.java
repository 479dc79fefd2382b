package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a result: hands the item to the status view's onVideoResClick (ParserActionFunction's
 * action 4), which opens the add-download dialog.
 */
public final class ResultClickCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int action;
    public final Object view;
    public final Object presenter;
    public final Object text;
    public final Object item;

    public ResultClickCallback(int action, Object view, Object presenter, Object text, Object item) {
        super(0);
        this.action = action;
        this.view = view;
        this.presenter = presenter;
        this.text = text;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        return new ParserActionFunction(action, view, presenter, text, item).invoke();
    }
}
