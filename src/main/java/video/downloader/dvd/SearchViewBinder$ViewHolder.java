/*
 * Holds a search row's text field and search button. Both are looked up once in the constructor
 * from itemView, and binders reach them through the getters instead of searching the view again.
 */
package video.downloader.dvd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewBinder$ViewHolder extends RecyclerView.ViewHolder {
   private final ImageView btnSearch;
   private final TextView edit;

   public SearchViewBinder$ViewHolder(View itemView) {
      super(itemView);

      if (itemView == null) {
         Intrinsics.checkParameterIsNotNull(null, "itemView");
         throw null;
      }

      View view = itemView.findViewById(R.id.edit_input);
      // Kotlin's check throws IllegalStateException when a lookup returns null, so a row layout
      // lacking edit_input or btn_search fails during construction.
      Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.edit_input)");
      this.edit = (TextView)view;
      view = itemView.findViewById(R.id.btn_search);
      Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.btn_search)");
      this.btnSearch = (ImageView)view;
   }

   public final ImageView getBtnSearch() {
      return this.btnSearch;
   }

   public final TextView getEdit() {
      return this.edit;
   }
}
