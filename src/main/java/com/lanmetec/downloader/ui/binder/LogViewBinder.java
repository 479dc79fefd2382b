/*
 * Supplies log rows for a list. Each holder wraps the inflated log layout and keeps the single
 * text view found by R.id.title. The base class receives LogBinderNoOp as its click callback.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.R;

import app.ui.binder.ItemViewBinder;
import app.ui.binder.LogBinderNoOp;

public final class LogViewBinder extends ItemViewBinder {

    public LogViewBinder() {
        // The no-op instance is the only callback this binder ever gives the base class, and no
        // getListener override appears here.
        super(LogBinderNoOp.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // R.layout.item_log
        View view = inflater.inflate(2131492984, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Binding a log item always ends in a NullPointerException.
        holder.getLog();
        throw null;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView log;

        public ViewHolder(View itemView) {
            super(itemView);
            // The log text view is looked up under the same title id that the other row binders
            // use.
            View findViewById = itemView.findViewById(R.id.title);
            this.log = (TextView) findViewById;
        }

        public final TextView getLog() {
            return this.log;
        }
    }
}
