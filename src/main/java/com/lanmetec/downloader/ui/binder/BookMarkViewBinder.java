/*
 * Binds PhotoItem entries as rows that show a title and a cover. A non-empty subtitle is loaded by
 * Glide as a circle-cropped cover. An empty subtitle clears the cover and passes a BitmapCallback
 * tied to the holder to the item's onLoaded function. The base class receives BookMarkBinderNoOp
 * rather than the given listener, and that listener is kept only in the field that getListener
 * returns.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.R;

import app.image.PhotoItem;
import app.ui.binder.BookMarkBinderNoOp;
import app.ui.binder.ItemViewBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import unnamed.BitmapCallback;

public final class BookMarkViewBinder extends ItemViewBinder {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView getTitle() {
            return this.title;
        }

        public final ImageView getCover() {
            return this.cover;
        }

        private final TextView title;
        private final ImageView cover;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.cover = (ImageView) itemView.findViewById(2131296500);
        }
    }

    public Function5<? super ItemViewBinder<PhotoItem, ViewHolder>, ? super PhotoItem, ? super View, ? super Integer, ? super Boolean, Unit> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131492972, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PhotoItem item = (PhotoItem) o;
        viewHolder.getTitle().setText(item.title);
        // subtitle must not be null, since length() is called on it; only its length picks the
        // path, so a subtitle of spaces still goes to Glide.
        boolean hasCover = item.subtitle.length() > 0;
        if (hasCover) {
            // circleCrop crops the loaded image to a circle before it is placed in the cover.
            Glide.with(viewHolder.itemView.getContext()).load(item.subtitle).apply((new RequestOptions()).circleCrop()).into(viewHolder.getCover());
        } else {
            // Clearing first keeps a recycled row from showing the previous item's bitmap.
            viewHolder.getCover().setImageBitmap(null);
            item.onLoaded.invoke(new BitmapCallback(2, viewHolder));
        }
        // Clicks are bound after the content, with the whole row as the only target.
        this.bindClicks(item, new View[]{viewHolder.itemView});
    }

    public BookMarkViewBinder(Function5 listener) {
        super(BookMarkBinderNoOp.INSTANCE);
        this.listener = listener;
    }

    @Override
    public Function5<ItemViewBinder<PhotoItem, ViewHolder>, PhotoItem, View, Integer, Boolean, Unit> getListener() {
        return (Function5<ItemViewBinder<PhotoItem, ViewHolder>, PhotoItem, View, Integer, Boolean, Unit>) (Function5) listener;
    }
}
