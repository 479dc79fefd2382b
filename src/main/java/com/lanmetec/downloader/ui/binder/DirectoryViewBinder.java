/*
 * Binds DownloadRecord items into rows with a title and a description line. The title shows the
 * record's title with its item count in brackets, plus an end-of-line icon taken from three tinted
 * drawables built once in the constructor. Checked records get the third icon and a different text
 * colour on both lines; unchecked records choose between the other two icons by enabled. The
 * description shows the timestamp as formatted by TimeFormatter.formatTimeAgo, and clicks are
 * wired to both the row and the title.
 */
package com.lanmetec.downloader.ui.binder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.R;

import app.image.DownloadRecord;
import app.ad.ResourceHelper;
import app.ad.TimeFormatter;
import app.ui.binder.ItemViewBinder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class DirectoryViewBinder extends ItemViewBinder {

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getDes() {
            return this.des;
        }

        private final TextView title;
        private final TextView des;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.des = (TextView) itemView.findViewById(2131296514);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DownloadRecord item = (DownloadRecord) o;
        // The count is the size of items: a record titled Music with three items shows "Music
        // (3)".
        viewHolder.getTitle().setText(item.title + " (" + (item.items.size() - 0) + ")");
        if (item.checked) {
            // Both branches set the icon and both text colours, so a recycled row never keeps the
            // look of the other branch.
            viewHolder.getTitle().setCompoundDrawables((Drawable)null, (Drawable)null, this.iconSpecial, (Drawable)null);
            viewHolder.getTitle().setTextColor(ResourceHelper.getColorWithAlpha$default(ResourceHelper.INSTANCE, 2131099722, 0.0F, 2));
            viewHolder.getDes().setTextColor(ResourceHelper.getColorWithAlpha$default(ResourceHelper.INSTANCE, 2131099722, 0.0F, 2));
        } else {
            // enabled is consulted only for unchecked records.
            viewHolder.getTitle().setCompoundDrawables((Drawable)null, (Drawable)null, item.enabled ? this.iconAlt : this.iconDefault, (Drawable)null);
            viewHolder.getTitle().setTextColor(ResourceHelper.getColorWithAlpha$default(ResourceHelper.INSTANCE, 2131099738, 0.0F, 2));
            viewHolder.getDes().setTextColor(ResourceHelper.getColorWithAlpha$default(ResourceHelper.INSTANCE, 2131099738, 0.0F, 2));
        }

        viewHolder.getDes().setText((CharSequence)TimeFormatter.formatTimeAgo(item.timestamp));
        // The title is a second click target, so taps on it reach the listener as well as taps on
        // the rest of the row.
        this.bindClicks(item, new View[]{viewHolder.itemView, viewHolder.getTitle()});
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131492977, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public Function5<ItemViewBinder<DownloadRecord, ViewHolder>, DownloadRecord, View, Integer, Boolean, Unit> getListener() {
        return (Function5<ItemViewBinder<DownloadRecord, ViewHolder>, DownloadRecord, View, Integer, Boolean, Unit>) (Function5) listener;
    }

    public Function5<? super ItemViewBinder<DownloadRecord, ViewHolder>, ? super DownloadRecord, ? super View, ? super Integer, ? super Boolean, Unit> listener;
    public final int iconSize;
    public Drawable iconDefault;
    public Drawable iconAlt;
    public Drawable iconSpecial;

    public DirectoryViewBinder(Function5 listener) {
        super(listener);
        this.listener = listener;
        ResourceHelper res = ResourceHelper.INSTANCE;
        Lazy sizeDelegate = ResourceHelper.iconSize$delegate;
        // The size comes from a Kotlin Lazy in ResourceHelper, computed on first access; the float
        // is truncated to an int.
        this.iconSize = (int) ((Number) sizeDelegate.getValue()).floatValue();
        // The three icons are built once per binder with the same tint and size and are shared by
        // every row; setCompoundDrawables draws them with the bounds they already carry.
        this.iconDefault = ResourceHelper.getTintedDrawable$default(res, 2131231139, 2131099738, this.iconSize, this.iconSize, false, 16);
        this.iconAlt = ResourceHelper.getTintedDrawable$default(res, 2131231078, 2131099738, this.iconSize, this.iconSize, false, 16);
        this.iconSpecial = ResourceHelper.getTintedDrawable$default(res, 2131231091, 2131099738, this.iconSize, this.iconSize, false, 16);
    }
}
