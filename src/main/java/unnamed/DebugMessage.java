/*
 * Builds debug log strings only when invoke is called, using one of three formats chosen by mode.
 * The Object fields are cast per mode, so a type mismatch fails when the message is built, not at
 * construction.
 */
package unnamed;

import ad.debug.AdController;
import app.modules.downloader.parser.ReparseTask;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DebugMessage extends Lambda<String> implements Function0<String> {
    public final int mode;
    public final Object pos;
    public final Object rect;
    public final boolean show;

    public DebugMessage(int mode, Object obj, Object obj2, boolean z) {
        super(0);
        this.mode = mode;
        // Note the order: the second constructor argument goes to rect and the third goes to pos.
        this.rect = obj;
        this.pos = obj2;
        this.show = z;
    }

    public final String invoke() {
        switch (this.mode) {
            case 0:
                return "autoRefresh=" + this.show + " " + ((String) this.pos) + " ADC=" + AdController.getBarConfigInt("admob_rect_height", 250);
            case 1:
                return "key:" + ((String) this.rect) + " value=" + ((Map) this.pos) + " timed=" + this.show;
            case 2:
                // Reads the task's file name from its Ref holder at the moment the text is built,
                // so the message shows the value current at logging time.
                return "onReparse reparseWeb end, succceed = " + this.show + " fileName=" + ((String) ((ReparseTask) this.rect).fileNameRef.element) + " result=" + ((String) this.pos) + " ";
            default:
                throw null;
        }
    }
}
