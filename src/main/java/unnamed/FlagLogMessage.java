package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The StateLogMessage text of index with flag, e.g. index 2 with false gives
 * "cfg_process|getAppCfg isPublishToHW = false".
 */
public final class FlagLogMessage extends Lambda<String> implements Function0<String> {
    public final int index;
    public final boolean flag;

    public FlagLogMessage(int index, boolean flag) {
        super(0);
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final String invoke() {
        return new StateLogMessage(index, flag).invoke();
    }
}
