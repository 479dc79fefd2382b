/*
 * Produces blank spacer rows. No layout is inflated: each holder wraps a new LinearLayout. Binding
 * stretches that view to full width, sets its height from the item's width value and uses the
 * item's color field as a background resource. No click binding is done for these rows.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binder.IconStyle;
import app.ui.binder.ItemViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class NoneViewBinder extends ItemViewBinder {

    public NoneViewBinder(
            Function5<? super ItemViewBinder<IconStyle, ViewHolder>, ? super IconStyle, ? super View, ? super Integer, ? super Boolean, Unit> itemClickListener) {
        super(itemClickListener);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The inflater goes unused. The LinearLayout is built from the parent's context, so it
        // uses the same theme as the list.
        return new ViewHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public Function5<ItemViewBinder<IconStyle, ViewHolder>, IconStyle, View, Integer, Boolean,
            Unit> getListener() {
        return (Function5<ItemViewBinder<IconStyle, ViewHolder>, IconStyle, View, Integer, Boolean, Unit>) (Function5) this.itemClickListener;
    }

    public Function5<? super ItemViewBinder<IconStyle, ViewHolder>, ? super IconStyle, ? super View, ? super Integer, ? super Boolean,
            Unit> itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        // Only itemView is needed, so the holder is kept as the base type after the cast.
        RecyclerView.ViewHolder holder = (ViewHolder) viewHolder;
        IconStyle item = (IconStyle) o;

        View view = holder.itemView;
        // -1 is MATCH_PARENT, so the strip spans the parent's width. item.width sets the height in
        // pixels; for example, width 24 gives a strip 24 pixels tall.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, item.width);

        view.setLayoutParams(lp);
        // item.color is treated as a resource id, not as a packed color. A value of 0 removes the
        // background.
        view.setBackgroundResource(item.color);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
