/*
 * Binds SwitchEntry items to rows holding a title and a cover image. Each bind logs through
 * Tracker, then hands the entry and holder to a new SwitchStateAction whose applyState sets up the
 * row. The entry and the whole row view then go to bindClicks. This binder writes neither the
 * title nor the cover itself; it exposes them through the holder's getters.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.R;

import app.shared.common.model.SwitchEntry;
import app.ad.Tracker;
import app.ui.binder.ItemViewBinder;
import app.ui.binder.SwitchStateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import unnamed.LogMessage2;

public final class SwitchViewBinder extends ItemViewBinder {

    public SwitchViewBinder(
            Function5<? super ItemViewBinder<SwitchEntry, ViewHolder>, ? super SwitchEntry, ? super View, ? super Integer, ? super Boolean, Unit> itemClickListener) {
        super(itemClickListener);
        this.itemClickListener = itemClickListener;
    }

    public Function5<? super ItemViewBinder<SwitchEntry, ViewHolder>, ? super SwitchEntry, ? super View, ? super Integer, ? super Boolean,
            Unit> itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131492991, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Function5<ItemViewBinder<SwitchEntry, ViewHolder>, SwitchEntry, View, Integer, Boolean,
            Unit> getListener() {
        return (Function5<ItemViewBinder<SwitchEntry, ViewHolder>, SwitchEntry, View, Integer, Boolean, Unit>) (Function5) this.itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SwitchEntry item = (SwitchEntry) o;
        // The log entry is written before any state is applied, so it appears even if applyState
        // fails.
        Tracker.INSTANCE.logDebug(LogMessage2.switchViewBinderBind);
        // A new action is created on every bind and not kept, so each applyState call works only
        // from the current entry and holder.
        new SwitchStateAction(item, holder).applyState();
        View view = holder.itemView;
        // Here the whole row, not a child button, is the view passed with the entry to bindClicks.
        bindClicks(item, view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final ImageView cover;

        /**
         * Both child views are looked up once, at creation; binds reach them only through the
         * getters.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.title);
            this.title = (TextView) findViewById;
            // R.id.cover
            View findViewById2 = itemView.findViewById(2131296500);
            this.cover = (ImageView) findViewById2;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final ImageView getCover() {
            return this.cover;
        }
    }
}
