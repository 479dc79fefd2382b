/*
 * Builds rows for BaseItem entries, each with a title TextView and a menu ImageView. Each
 * ViewHolder reads an icon size from a dimension resource and creates a tinted drawable of that
 * size. onCreateViewHolder then sets that drawable as the title's left compound drawable and gives
 * the menu its own tinted icon. Because both are set once per holder and not on each bind, they
 * stay in place when a row is recycled. The constructor's listener goes to both the base class and
 * the listener field.
 */
package com.lanmetec.downloader.ui.binder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.R;

import app.ad.ResourceHelper;
import app.ui.binder.BaseItem;
import app.ui.binder.ItemViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ClipViewBinder extends ItemViewBinder {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final int getDrawableH() {
            return this.drawableH;
        }

        public final void setDrawableH(int i) {
            this.drawableH = i;
        }

        public final Drawable getDrawale() {
            return this.drawale;
        }

        public final void setDrawale(Drawable drawale) {
            this.drawale = drawale;
        }

        private int drawableH;
        private Drawable drawale;

        public final TextView getClip() {
            return this.Clip;
        }

        public final ImageView getMenu() {
            return this.menu;
        }

        private final TextView Clip;
        private final ImageView menu;

        public ViewHolder(View itemView) {
            super(itemView);
            this.Clip = (TextView) itemView.findViewById(R.id.title);
            this.menu = (ImageView) itemView.findViewById(2131296427);
            // The cast to int drops any fraction of the dimension.
            this.drawableH = (int) ResourceHelper.INSTANCE.getDimen(2131165660);
            // The size is passed in because setCompoundDrawables, used when the holder is created,
            // draws with the drawable's own bounds rather than its intrinsic size.
            this.drawale = ResourceHelper.getTintedDrawable$default(ResourceHelper.INSTANCE, 2131231107, 2131099722, this.drawableH, this.drawableH, false, 16);
        }
    }

    public Function5<? super ItemViewBinder<BaseItem, ViewHolder>, ? super BaseItem, ? super View, ? super Integer, ? super Boolean, Unit> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131492974, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // Passing null for top, right and bottom leaves the left icon as the only compound
        // drawable.
        holder.getClip().setCompoundDrawables(holder.getDrawale(), null, null, null);
        // setImageDrawable, unlike setCompoundDrawables, does not depend on bounds already being
        // set on the drawable.
        holder.getMenu().setImageDrawable(ResourceHelper.getTintedDrawable$default(ResourceHelper.INSTANCE, 2131231081, 2131099726, 0, 0, false, 28));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BaseItem item = (BaseItem) o;
        viewHolder.getClip();
        // Binding always ends in a NullPointerException.
        throw null;
    }

    public ClipViewBinder(Function5 listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public Function5<ItemViewBinder<BaseItem, ViewHolder>, BaseItem, View, Integer, Boolean, Unit> getListener() {
        // The same unchecked cast as the other binders, from the wildcard field type to the exact
        // type.
        return (Function5<ItemViewBinder<BaseItem, ViewHolder>, BaseItem, View, Integer, Boolean, Unit>) (Function5) listener;
    }
}
