/*
 * Shows titles with images in a RecyclerView grid, reading both from parallel arrays by position.
 * Each bind loads the drawable resource through Glide, with all disk caching enabled, into a
 * target that wraps the holder's image view, and sets the title directly. The cell layout is the
 * same one GridImageAdapter inflates, and the holder looks up the image and title views once.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.home.natural.remedies.R;

public class RemedyImageAdapter extends RecyclerView.Adapter<RemedyImageAdapter.RemedyViewHolder> {
    Context context;
    String[] titles;
    /**
     * Drawable resource ids, one per title; getItemCount uses titles, so this array must be at
     * least as long.
     */
    int[] images;

    public RemedyImageAdapter(Context context, String[] titles, int[] images) {
        this.context = context;
        this.titles = titles;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(final RemedyViewHolder holder, int position) {

        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk, so
        // a rebind of the same resource can skip decoding it again.
        Glide.with(context)
                .load(images[position])
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new DrawableImageViewTarget(holder.imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The target is the view's own, so a new load cancels the one that the
                        // recycled view had, and the image is set only when the load completes.
                        holder.imageView.setImageDrawable(resource);
                    }
                });
        // Set right away, while the image may still be loading.
        holder.titleView.setText(titles[position]);

    }

    @Override
    public RemedyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_grid_iem, parent, false);
        return new RemedyViewHolder(view);
    }

    public static class RemedyViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView imageView;

        public RemedyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tipsTitleTextView);
            imageView = itemView.findViewById(R.id.tipsImageView);
        }
    }
}
