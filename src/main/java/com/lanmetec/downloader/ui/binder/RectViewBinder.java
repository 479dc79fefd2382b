/*
 * Supplies rows from an inflated layout whose holder keeps no child references. Binding only
 * writes a debug entry through Tracker; no item data, views or click binding are involved. The
 * constructor passes the callback to the base class and keeps it in a field, which getListener
 * returns cast to its exact generic type.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.Tracker;
import app.ui.binder.ItemViewBinder;
import app.ui.binder.SwitchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import unnamed.LogMessage2;

public final class RectViewBinder extends ItemViewBinder {

    public RectViewBinder(
            Function5<? super ItemViewBinder<SwitchItem, ViewHolder>, ? super SwitchItem, ? super View, ? super Integer, ? super Boolean, Unit> itemClickListener) {
        super(itemClickListener);
        this.itemClickListener = itemClickListener;
    }

    public Function5<? super ItemViewBinder<SwitchItem, ViewHolder>, ? super SwitchItem, ? super View, ? super Integer, ? super Boolean,
            Unit> itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The inflated view is kept only as the holder's itemView.
        View view = inflater.inflate(2131492986, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Function5<ItemViewBinder<SwitchItem, ViewHolder>, SwitchItem, View, Integer, Boolean,
            Unit> getListener() {
        return (Function5<ItemViewBinder<SwitchItem, ViewHolder>, SwitchItem, View, Integer, Boolean, Unit>) (Function5) this.itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        // Neither the holder nor the item is read, so every bind of this row type logs the same
        // message whatever its position or content.
        Tracker.INSTANCE.logDebug(LogMessage2.bigBannerBind);
    }

    /**
     * Adds nothing to the base holder and serves as the holder type named in this binder's
     * generics.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
