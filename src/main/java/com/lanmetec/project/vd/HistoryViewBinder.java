/*
 * Binds history entries, each a ThumbnailItem, into RecyclerView rows. onCreateViewHolder inflates
 * a row layout and wraps it in a ViewHolder that looks up a title and a description TextView once.
 * onBindViewHolder fills those views from the item's title and label, registers clicks on the
 * whole row, and sets a background when the item carries a positive index. The five-argument click
 * callback given to the constructor is stored and handed back unchanged by getListener, while
 * HistoryBindAction.action goes to the ItemViewBinder base.
 */
package com.lanmetec.project.vd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.R;

import app.image.ThumbnailItem;
import app.ui.binder.ItemViewBinder;
import app.view.binder.HistoryBindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewBinder extends ItemViewBinder {
    /**
     * Takes the binder, the item, the view, an Integer and a Boolean; getListener narrows these
     * type arguments to this binder's own item and holder types.
     */
    public Function5<? super ItemViewBinder<ThumbnailItem, ViewHolder>, ? super ThumbnailItem, ? super View, ? super Integer, ? super Boolean, Unit> clickHandler;

    /**
     * Keeps both row TextViews so each bind reuses them instead of searching the view tree again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView des;

        public ViewHolder(View view) {
            super(view);

            // A null itemView is rejected here, by name, before findViewById could dereference it.
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
            // Each lookup is checked for null, with the lookup expression in the error message,
            // and then cast directly, so a view of another class fails the cast.
            View titleView = view.findViewById(R.id.title);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.findViewById(R.id.title)");
            this.title = (TextView) titleView;

            View desView = view.findViewById(2131296514);
            Intrinsics.checkExpressionValueIsNotNull(desView, "itemView.findViewById(R.id.des)");
            this.des = (TextView) desView;
        }

        public final TextView getDes() {
            return des;
        }

        public final TextView getTitle() {
            return title;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The casts run before the null checks because casting null succeeds, so a null holder or
        // item still reaches the named checks below.
        ViewHolder viewHolder = (ViewHolder) holder;
        ThumbnailItem thumbnailItem = (ThumbnailItem) item;
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }

        if (thumbnailItem == null) {
            Intrinsics.checkParameterIsNotNull(null, "item");
            throw null;
        }

        viewHolder.getTitle().setText(thumbnailItem.title);
        viewHolder.getDes().setText(thumbnailItem.label);
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        // Only the row's root view is passed, so a click anywhere in the row goes through
        // bindClicks with this item.
        bindClicks(thumbnailItem, new View[]{itemView});

        // The item's index is used as a drawable resource id; zero or a negative value leaves the
        // background untouched, so a recycled row keeps the background its previous item set.
        int backgroundRes = thumbnailItem.index;
        if (backgroundRes > 0) {
            viewHolder.itemView.setBackgroundResource(backgroundRes);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }

        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }

        // With attachToRoot false the parent supplies layout params, while RecyclerView itself
        // attaches the row later.
        View view = inflater.inflate(2131492981, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026m_history, parent, false)");
        return new ViewHolder(view);
    }

    public HistoryViewBinder(Function5 clickHandler) {
        super(HistoryBindAction.action);
        this.clickHandler = clickHandler;
    }

    @Override
    public Function5<ItemViewBinder<ThumbnailItem, ViewHolder>, ThumbnailItem, View, Integer, Boolean, Unit> getListener() {
        // The double cast through raw Function5 only retypes the stored handler; nothing is
        // wrapped or checked.
        return (Function5<ItemViewBinder<ThumbnailItem, ViewHolder>, ThumbnailItem, View, Integer, Boolean, Unit>) (Function5) clickHandler;
    }
}
