/*
 * RxJava Consumer that delivers a loaded list to a screen. With index 0, it hands the list to
 * ListScreen.showItems for the screen held by a ListLoader target. With index 1, it replaces a
 * ListScreen's items in place, clearing them before adding so nothing from an earlier load
 * remains.
 */
package unnamed;

import app.shared.download.helper.ListLoader;
import catalog.app.main.view.ListScreen;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ListConsumer2<T> implements Consumer {
    public final int index;
    public final Object target;

    public ListConsumer2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (this.index) {
            case 0: {
                List it = (List) object;
                ListScreen.showItems(((ListLoader) this.target).screen, it, null, null);
                return;
            }
            case 1: {
                List it = (List) object;
                ((ListScreen) this.target).items.clear();
                ((ListScreen) this.target).items.addAll(it);
                return;
            }
            default:
                throw null;
        }
    }
}
