/*
 * Renders section title rows. The title text and its companion image view both hide when the title
 * is empty. A trailing icon is drawn after the text when iconRes is positive; it is square, sized
 * from ResourceHelper's lazily computed icon size and tinted. Every bind either sets or clears
 * that drawable. The entry and whole row are then passed to bindClicks.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.R;

import app.ad.ResourceHelper;
import app.ui.binder.ItemViewBinder;
import app.ui.binder.TitleHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class TitleViewBinder extends ItemViewBinder {

    public TitleViewBinder(
            Function5<? super ItemViewBinder<TitleHolder, ViewHolder>, ? super TitleHolder, ? super View, ? super Integer, ? super Boolean, Unit> itemClickListener) {
        super(itemClickListener);
        this.itemClickListener = itemClickListener;
    }

    public Function5<? super ItemViewBinder<TitleHolder, ViewHolder>, ? super TitleHolder, ? super View, ? super Integer, ? super Boolean,
            Unit> itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131492993, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Function5<ItemViewBinder<TitleHolder, ViewHolder>, TitleHolder, View, Integer, Boolean,
            Unit> getListener() {
        return (Function5<ItemViewBinder<TitleHolder, ViewHolder>, TitleHolder, View, Integer, Boolean, Unit>) (Function5) this.itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TitleHolder item = (TitleHolder) o;

        // The test is length, not blankness, so a title of a single space has length 1 and stays
        // visible.
        holder.getTitle().setVisibility(item.title.length() > 0
                                        ? View.VISIBLE : View.GONE);
        // The image view uses the same test, so it always appears and hides together with the
        // title.
        holder.getImg_title().setVisibility(item.title.length() > 0
                                            ? View.VISIBLE : View.GONE);

        // The text is set even when the view is hidden, so a hidden title still carries the
        // current item's text.
        holder.getTitle().setText(item.title);

        if (item.iconRes > 0) {
            // Square icon, sized from the helper's lazily computed icon size
            int size = (int) ((Number) ResourceHelper.iconSizeDelegate.getValue()).floatValue();
            // setCompoundDrawables uses the drawable's own bounds rather than computing them, so
            // the size goes to the helper that builds the drawable. The drawable fills the end
            // (right) slot.
            holder.getTitle()
                  .setCompoundDrawables(null, null,
                          ResourceHelper.getTintedDrawableDefault(ResourceHelper.INSTANCE, item.iconRes, 2131099725, size, size, false, 16),
                          null);
        }
        else {
            // Clearing is needed for recycled holders; otherwise an icon left by an earlier item
            // with a positive iconRes would still show.
            holder.getTitle().setCompoundDrawables(null, null, null, null);
        }

        // The whole row is handed to bindClicks, not just the title text.
        bindClicks(item, holder.itemView);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final View img_title;

        /**
         * Both views are looked up once. img_title is kept as a plain View because only its
         * visibility is changed.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.title);
            this.title = (TextView) findViewById;
            // R.id.img_title
            View findViewById2 = itemView.findViewById(2131296635);
            this.img_title = findViewById2;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final View getImg_title() {
            return this.img_title;
        }
    }
}
