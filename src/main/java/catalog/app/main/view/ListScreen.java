package catalog.app.main.view;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A list on screen: its rows and the adapter that shows them.
 */
public class ListScreen {
   public final ArrayList<Object> items = new ArrayList<>();
   public final MultiTypeAdapter adapter;

   public ListScreen(MultiTypeAdapter adapter) {
      this.adapter = adapter;
      adapter.setItems(items);
   }

   /**
    * Replaces the rows with the loaded ones and redraws. header and footer, when given, go first
    * and last.
    */
   public static void showItems(ListScreen screen, List<?> loaded, Object header, Object footer) {
      screen.items.clear();
      if (header != null) {
         screen.items.add(header);
      }
      screen.items.addAll(loaded);
      if (footer != null) {
         screen.items.add(footer);
      }
      screen.adapter.notifyDataSetChanged();
   }
}
