/*
 * Builds log text lazily, so the string concatenation and the casts wait until a caller invokes
 * the function. caseIndex picks one of four formats. Each format combines value with source, and
 * index 2 also reads entity.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import app.download.task.TaskUpdateCoroutine;
import ads.banner.AdBase;
import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DebugLogMessage extends Lambda<String> implements Function0<String> {

    @Override public final String invoke() {
        switch (caseIndex) {
            case 0:
                return "ad__finish|id=" + ((AdBase) source).getAdId() + ' ' + value;
            case 1:
                return "onSupportVisible onPageSelected " + ((Fragment) source).getClass().getSimpleName() + ' ' + value;
            case 2:
                // Index 2 needs entity to be a FileEntity and does not read source. The entity is
                // printed twice, first its done value and then the whole object.
                return "update result = " + value + ' ' + ((FileEntity) entity).getDone() + ' ' + ((FileEntity) entity);
            case 3:
                // Index 3 reaches the file name through the coroutine held in source and casts it
                // to String.
                return "updateWhenCompelete removeDownload " + value + " oldFileName " + (String) ((TaskUpdateCoroutine) source).this$0.$filename.element;
            default:
                throw null;
        }
    }

    public DebugLogMessage(int caseIndex, int value, Object source, Object entity) {
        super(0);
        this.caseIndex = caseIndex;
        this.value = value;
        this.source = source;
        this.entity = entity;
    }

    public final int caseIndex;
    public final int value;
    public final Object source;
    public final Object entity;

}
