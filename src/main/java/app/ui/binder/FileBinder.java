/*
 * Binds FileEntity items to play-list rows. It inflates the play-list item layout and resizes the
 * cover when the span count is not 1. It runs the base binding and then overrides the menu's
 * visibility. Clicks are reported through the listener passed to the constructor.
 */
package app.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.binder.FileViewBinder;

import app.ad.GlobalConfig;
import app.ad.ResourceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class FileBinder extends FileViewBinder {
   public Function5<? super ItemViewBinder<FileEntity, FileViewBinder.ViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, Unit> fileListener;

   @Override
   public FileViewBinder.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      if (inflater == null) {
         Intrinsics.checkParameterIsNotNull(null, "inflater");
         throw null;
      } else if (parent == null) {
         Intrinsics.checkParameterIsNotNull(null, "parent");
         throw null;
      } else {
         // attachToRoot is false: the parent only supplies layout params, and the recycler
         // attaches the view itself.
         View view = inflater.inflate(R.layout.app_item_play_list, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026play_list, parent, false)");
         return this.new ViewHolder(view);
      }
   }

   @Override
   public void resizeCover(ImageView coverImage) {
      // With a span count of 1, the cover keeps the layout's own size.
      if (GlobalConfig.spanCount != 1) {
         int width = (int)ResourceHelper.INSTANCE.getDimen(R.dimen.play_list_width);
         ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
         if (layoutParams != null) {
            layoutParams.width = width;
            // Height follows the configured width through the aspect ratio and is truncated, so a
            // width of 100 and a ratio of 0.5625 give 56.
            layoutParams.height = (int)(width * FileViewBinder.aspectRatio);
         }

      }
   }

   @Override
   public void bind(FileViewBinder.ViewHolder holder, FileEntity item) {
      if (holder == null) {
         Intrinsics.checkParameterIsNotNull(null, "holder");
         throw null;
      } else if (item == null) {
         Intrinsics.checkParameterIsNotNull(null, "item");
         throw null;
      } else {
         super.bind(holder, item);
         // Runs after the base bind, so the menu visibility set here wins over anything the base
         // bind sets.
         holder.getMenu().setVisibility(8);
      }
   }

   @Override
   public Function5<ItemViewBinder<FileEntity, FileViewBinder.ViewHolder>, FileEntity, View, Integer, Boolean, Unit> getListener() {
      // Returns fileListener, which the constructor sets from the same argument it passes to the
      // base class; reassigning this public field changes what is returned here.
      return (Function5<ItemViewBinder<FileEntity, FileViewBinder.ViewHolder>, FileEntity, View, Integer, Boolean, Unit>) (Function5) this.fileListener;
   }

   public FileBinder(Function5<? super ItemViewBinder<FileEntity, FileViewBinder.ViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, Unit> listener) {
      super(listener);
      this.fileListener = listener;
   }
}
