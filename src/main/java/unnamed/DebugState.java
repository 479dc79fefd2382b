/*
 * Supplies debug log text on demand for two formats chosen by mode. Mode 0 prints four Ref.IntRef
 * values, and mode 1 prints a list size and a Ref.ObjectRef value. The refs are read inside
 * invoke, so the text shows their values when it is logged, not when the supplier was built.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DebugState extends Lambda<String> implements Function0<String> {
    public final Object $downloadingList;
    public final Object $playHeight$inlined;
    public final Object $setState$inlined;
    public final Object $y;
    public final int mode;

    public DebugState(int mode, Object obj, Object obj2, Object obj3, Object obj4) {
        super(0);
        this.mode = mode;
        this.$downloadingList = obj;
        this.$playHeight$inlined = obj2;
        this.$y = obj3;
        this.$setState$inlined = obj4;
    }

    public final String invoke() {
        switch (this.mode) {
            case 0:
                // All four fields must hold IntRefs here. For example, values 300, 40, 0 and 1
                // give "onDrawFrame playHeight300 y=40 0 1".
                return "onDrawFrame playHeight" + ((Ref.IntRef) this.$downloadingList).element + " y=" + ((Ref.IntRef) this.$playHeight$inlined).element + " " + ((Ref.IntRef) this.$y).element + " " + ((Ref.IntRef) this.$setState$inlined).element;
            case 1:
                // Needs an ArrayList in the first field and an ObjectRef in the fourth. Any other
                // type fails the cast when the text is built.
                return "loadDownloadingList " + ((ArrayList) this.$downloadingList).size() + " " + ((Ref.ObjectRef) this.$setState$inlined).element;
            default:
                throw null;
        }
    }
}
