/*
 * Binds guide entries to list rows. Each bind sets the title and description text. It shows the
 * image only for a positive image resource, loading it through Glide, and hides blank
 * descriptions. The entry and the tutorial button go to the inherited bindClicks, and the button's
 * visibility follows AdController's shouldShowGuide on every bind. The constructor hands the click
 * callback to the base class and also keeps it in a field, which getListener returns cast to its
 * exact generic type.
 */
package com.lanmetec.downloader.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.R;

import ad.debug.AdController;
import app.ui.binder.GuideItem;
import app.ui.binder.ItemViewBinder;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;

public final class GuideViewBinder extends ItemViewBinder {

    /**
     * Has no initializer, so it is set only by the constructor after super returns. It is public
     * and mutable, so reassigning it changes what getListener returns but not the reference the
     * base class received.
     */
    public Function5<? super ItemViewBinder<GuideItem, ViewHolder>, ? super GuideItem, ? super View, ? super Integer, ? super Boolean,
            Unit> itemClickListener;

    public GuideViewBinder(
            Function5<? super ItemViewBinder<GuideItem, ViewHolder>, ? super GuideItem, ? super View, ? super Integer, ? super Boolean, Unit> itemClickListener) {
        super(itemClickListener);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent still supplies layout params while RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(2131492980, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Function5<ItemViewBinder<GuideItem, ViewHolder>, GuideItem, View, Integer, Boolean,
            Unit> getListener() {
        // Casting through the raw Function5 turns the wildcard-typed field into the exact
        // signature this override declares. The cast is unchecked, so nothing is verified at
        // runtime.
        return (Function5<ItemViewBinder<GuideItem, ViewHolder>, GuideItem, View, Integer, Boolean, Unit>) (Function5) this.itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;
        GuideItem item = (GuideItem) o;

        holder.getTitle().setText(item.title);
        holder.getDes().setText(item.description);
        // An image resource of 0 or below means no image. For example, imageRes 0 gives GONE, and
        // the Glide load below is then skipped.
        holder.getGuideImage().setVisibility(item.imageRes > 0 ? View.VISIBLE : View.GONE);
        // isBlank treats whitespace-only text like empty text, so a description of "  " hides the
        // view just as "" does.
        holder.getDes().setVisibility(StringsKt.isBlank(item.description) ? View.GONE : View.VISIBLE);
        // Reading the visibility back repeats the imageRes test above. A hidden image is never
        // loaded, and nothing here clears a recycled holder's earlier drawable; it just stays out
        // of view.
        if (holder.getGuideImage().getVisibility() == View.VISIBLE) {
            View view = holder.itemView;
            // The request is started from the row's context.
            Glide.with(view.getContext()).load(item.imageRes).into(holder.getGuideImage());
        }

        // The tutorial button, not the whole row, is handed to bindClicks along with the entry.
        bindClicks(item, holder.getViewGuide());

        // This is set on every bind because a recycled holder otherwise keeps whatever visibility
        // the previous entry left.
        holder.getViewGuide()
              .setVisibility(AdController.INSTANCE.shouldShowGuide() ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the four child views once, at creation, so binds don't repeat findViewById.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView des;
        private View viewGuide;
        private ImageView guideImage;

        public ViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.title);
            this.title = (TextView) findViewById;
            // R.id.des
            View findViewById2 = itemView.findViewById(2131296514);
            this.des = (TextView) findViewById2;
            // R.id.btn_view_tutorial
            View findViewById3 = itemView.findViewById(2131296441);
            this.viewGuide = findViewById3;
            // R.id.guide_image
            View findViewById4 = itemView.findViewById(2131296607);
            this.guideImage = (ImageView) findViewById4;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getDes() {
            return this.des;
        }

        public final View getViewGuide() {
            return this.viewGuide;
        }

        /**
         * Because onBindViewHolder reads through the getters, a view swapped in here is the one
         * that gets bound next time.
         */
        public final void setViewGuide(View viewGuide) {
            this.viewGuide = viewGuide;
        }

        public final ImageView getGuideImage() {
            return this.guideImage;
        }

        public final void setGuideImage(ImageView imageView) {
            this.guideImage = imageView;
        }
    }
}
