/*
 * Places a native ad in a list row. Each bind passes the layout's wrapping view group to
 * AdManager's showNativeAd and then hands that same container, with the placeholder entry, to
 * bindClicks. The entry is not read here beyond being forwarded for clicks. The constructor passes
 * the callback to the base class and keeps it in a field, which getListener returns cast to its
 * exact generic type.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.banner.AdManager;
import ads.banner.PlaceholderEntry;
import app.ui.binder.ItemViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class NativeLargeViewBinder extends ItemViewBinder {

    public NativeLargeViewBinder(
            Function5<? super ItemViewBinder<PlaceholderEntry, ViewHolder>, ? super PlaceholderEntry, ? super View, ? super Integer, ? super Boolean, Unit> itemClickListener) {
        super(itemClickListener);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Declared after the constructor, but with no initializer, so its only value comes from the
     * constructor's assignment after super returns.
     */
    public Function5<? super ItemViewBinder<PlaceholderEntry, ViewHolder>, ? super PlaceholderEntry, ? super View, ? super Integer, ? super Boolean,
            Unit> itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131492910, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Function5<ItemViewBinder<PlaceholderEntry, ViewHolder>, PlaceholderEntry, View, Integer, Boolean,
            Unit> getListener() {
        return (Function5<ItemViewBinder<PlaceholderEntry, ViewHolder>, PlaceholderEntry, View, Integer, Boolean, Unit>) (Function5) this.itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;
        PlaceholderEntry item = (PlaceholderEntry) o;

        // This runs on every bind, so a recycled container gets a fresh showNativeAd call for its
        // new position.
        AdManager.INSTANCE.showNativeAd(holder.getWrapAd(), false);

        bindClicks(item, holder.getWrapAd());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewGroup wrapAd;

        public ViewHolder(View itemView) {
            super(itemView);

            // R.id.wrap_ad
            View findViewById = itemView.findViewById(2131296965);
            // Cast to ViewGroup because the container is handed to AdManager and bindClicks in
            // that type.
            this.wrapAd = (ViewGroup) findViewById;
        }

        public final ViewGroup getWrapAd() {
            return this.wrapAd;
        }
    }
}
