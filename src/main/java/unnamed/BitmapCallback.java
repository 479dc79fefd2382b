package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.lanmetec.downloader.ui.binder.BookMarkViewBinder;

/**
 * Modes 0, 1, 3 and 4 pass the bitmap, null included, to the target function. Only mode 2 rejects
 * null. An unknown mode throws a NullPointerException.
 */
public final class BitmapCallback extends m3.r.c.j implements m3.r.b.b<Bitmap, m3.l> {
    public final int mode;
    public final Object target;

    @Override
    public final m3.l invoke(Bitmap bitmap) {
        m3.l result;
        int mode = this.mode;
        if (mode == 0) {
            ((m3.r.b.b) this.target).invoke(bitmap);
            result = m3.l.a;
        } else if (mode == 1) {
            ((m3.r.b.b) this.target).invoke(bitmap);
            result = m3.l.a;
        } else if (mode == 2) {
            if (bitmap == null) {
                m3.r.c.i.g("it");
                throw null;
            }
            View view = ((BookMarkViewBinder.ViewHolder) this.target).itemView;
            m3.r.c.i.b(view, "holder.itemView");
            // Mode 2 loads the bitmap into the holder's cover view, using the item view's context.
            i3.d.a.c.d(view.getContext()).c(bitmap).a(new i3.d.a.w.e().c()).v(((BookMarkViewBinder.ViewHolder) this.target).getCover());
            result = m3.l.a;
        } else if (mode == 3) {
            ((m3.r.b.b) this.target).invoke(bitmap);
            result = m3.l.a;
        } else if (mode == 4) {
            ((m3.r.b.b) this.target).invoke(bitmap);
            result = m3.l.a;
        } else {
            throw null;
        }
        return result;
    }

    public BitmapCallback(int mode, Object target) {
        super(1);
        this.mode = mode;
        this.target = target;
    }
}
