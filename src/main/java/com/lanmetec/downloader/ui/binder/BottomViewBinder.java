/*
 * Binds a VisibilityState item to a row whose only state is whether it is shown. The base
 * ItemViewBinder receives BottomBinderNoOp, and no clicks are wired here.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binder.BottomBinderNoOp;
import app.ui.binder.ItemViewBinder;
import app.ui.binder.VisibilityState;

public final class BottomViewBinder extends ItemViewBinder {


    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131492973, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        RecyclerView.ViewHolder viewHolder = (ViewHolder) holder;
        VisibilityState item = (VisibilityState) o;
        // GONE takes the row out of layout, so a hidden row leaves no blank space in the list.
        viewHolder.itemView.setVisibility(item.visible ? View.VISIBLE : View.GONE);
    }

    public BottomViewBinder() {
        super(BottomBinderNoOp.INSTANCE);
    }
}
