/*
 * Passes each bound row to the item itself: onBindViewHolder calls the ClickHolder's onClick
 * function with the inflated row view, so the item decides what the row shows. The holder keeps no
 * views, and bindClicks is never called here, so the constructor's listener is only stored in the
 * base class and in the field that getListener returns.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binder.ClickHolder;
import app.ui.binder.ItemViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class CustomViewBinder extends ItemViewBinder {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public Function5<? super ItemViewBinder<ClickHolder, ViewHolder>, ? super ClickHolder, ? super View, ? super Integer, ? super Boolean, Unit> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131492976, parent, false);
        return new CustomViewBinder.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        RecyclerView.ViewHolder viewHolder = (ViewHolder) holder;
        ClickHolder item = (ClickHolder) o;
        // This runs on every bind, including when a holder is recycled for another item, so
        // onClick must fully reset the row.
        item.onClick.invoke(viewHolder.itemView);
    }

    public CustomViewBinder(Function5 listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public Function5<ItemViewBinder<ClickHolder, ViewHolder>, ClickHolder, View, Integer, Boolean, Unit> getListener() {
        return (Function5<ItemViewBinder<ClickHolder, ViewHolder>, ClickHolder, View, Integer, Boolean, Unit>) (Function5) listener;
    }
}
