/*
 * Binds ImageConfig items into rows inflated from a single layout. Each row is wired to the click
 * listener through bindClicks. A hint view is shown only while the item's valid flag is false, and
 * the cover is set from res in one of three ways, depending on res and configure. The listener
 * given to the constructor goes both to the base ItemViewBinder and to the listener field, which
 * getListener casts back to the exact generic type.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageConfig;
import app.ad.ResourceHelper;
import app.ui.binder.ItemViewBinder;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class AlertButtonViewBinder extends ItemViewBinder {

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final View getHint() {
            return this.hint;
        }

        public final ImageView getCover() {
            return this.cover;
        }

        private final View hint;
        private final ImageView cover;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found once per holder, so binding a recycled holder does not search
            // the layout again.
            this.hint = itemView.findViewById(2131296615);
            this.cover = (ImageView) itemView.findViewById(2131296500);
        }
    }

    public Function5<? super ItemViewBinder<ImageConfig, ViewHolder>, ? super ImageConfig, ? super View, ? super Integer, ? super Boolean, Unit> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131492971, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageConfig item = (ImageConfig) o;
        this.bindClicks(item, new View[]{viewHolder.itemView});
        // Reads the delegated flag property of the item.
        boolean valid = ((Boolean) item.valid$delegate.getValue(item, ImageConfig.$$delegatedProperties[0])).booleanValue();
        // GONE rather than INVISIBLE, so the hint takes up no space on rows of valid items.
        viewHolder.getHint().setVisibility(valid ? View.GONE : View.VISIBLE);
        // With res 0 or below the cover is cleared, so a recycled holder does not keep its earlier
        // image.
        if (item.res > 0) {
            // Configured items get a tinted drawable that is set directly; all other items load
            // res through Glide.
            if (item.configure) {
                viewHolder.getCover().setImageDrawable(ResourceHelper.getTintedDrawable$default(ResourceHelper.INSTANCE, item.res, 2131099738, 0, 0, false, 28));
            } else {
                // Glide.with on the view ties the load to that view, and into replaces any earlier
                // Glide request on the same ImageView.
                Glide.with(viewHolder.getCover()).load(item.res).into(viewHolder.getCover());
            }
        } else {
            // Clearing cancels a pending Glide load first, so a late result cannot land after the
            // drawable is set to null.
            Glide.with(viewHolder.getCover()).clear(viewHolder.getCover());
            viewHolder.getCover().setImageDrawable(null);
        }
    }

    public AlertButtonViewBinder(Function5 listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public Function5<ItemViewBinder<ImageConfig, ViewHolder>, ImageConfig, View, Integer, Boolean, Unit> getListener() {
        // The unchecked cast through the raw Function5 turns the wildcard field type into the
        // exact type the base class returns.
        return (Function5<ItemViewBinder<ImageConfig, ViewHolder>, ImageConfig, View, Integer, Boolean, Unit>) (Function5) listener;
    }
}
