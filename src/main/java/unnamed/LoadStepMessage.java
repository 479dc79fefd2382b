package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The steps of loading the download manager's lists, logged after each list is added:
 * "load edited", "load music" and "load hide".
 */
public final class LoadStepMessage extends Lambda<String> implements Function0<String> {
    public static final LoadStepMessage LOAD_EDITED = new LoadStepMessage(0);
    public static final LoadStepMessage LOAD_MUSIC = new LoadStepMessage(1);
    public static final LoadStepMessage LOAD_HIDE = new LoadStepMessage(2);

    public final int step;

    public LoadStepMessage(int step) {
        super(0);
        this.step = step;
    }

    @Override
    public final String invoke() {
        switch (this.step) {
            case 0:
                return LogMessage2.loadEdited.getLogMessage();
            case 1:
                return LogMessage2.loadMusic.getLogMessage();
            case 2:
                return LogMessage2.loadHide.getLogMessage();
            default:
                throw null;
        }
    }
}
