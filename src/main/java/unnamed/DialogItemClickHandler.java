package unnamed;

import androidx.appcompat.app.AlertDialog;

/**
 * Both modes run the item's action first and then dismiss the dialog. A null item throws. An
 * unknown mode throws a NullPointerException.
 */
public final class DialogItemClickHandler extends m3.r.c.j implements m3.r.b.b<g3.a.a.i.d, m3.l> {
    public final int mode;
    public final Object target;

    @Override
    public final m3.l invoke(g3.a.a.i.d item) {
        m3.l result;
        int mode = this.mode;
        if (mode == 0) {
            if (item != null) {
                item.e.invoke();
                ((AlertDialog) this.target).dismiss();
                result = m3.l.a;
            } else {
                m3.r.c.i.g("item");
                throw null;
            }
        } else if (mode == 1) {
            if (item != null) {
                item.e.invoke();
                ((AlertDialog) this.target).dismiss();
                result = m3.l.a;
            } else {
                m3.r.c.i.g("item");
                throw null;
            }
        } else {
            throw null;
        }
        return result;
    }

    public DialogItemClickHandler(int mode, Object target) {
        super(1);
        this.mode = mode;
        this.target = target;
    }
}
