/*
 * Binds a list of articles to grid cells. onCreateViewHolder inflates a cell, and its holder looks
 * up the title and image views once. onBindViewHolder then fills those views and sets the click
 * handler for that position. Items are held as Object and cast to Meal on bind, so the list must
 * hold only Meal objects. The image is looked up by name at bind time, and that same name goes on,
 * with the text, to the detail screen.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.Articles.ArticleDescription;
import com.home.natural.remedies.R;
import com.home.natural.remedies.model.Meal;

import java.util.List;

/**
 * Rows show a health article's image, looked up by drawable name, and its title. Tapping a row
 * opens the article in ArticleDescription.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * The caller's list, used as is; changes to it show only once the adapter is notified.
     */
    List<Object> items;
    Context context;


    public ArticleAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ArticleAdapter.ArticleViewHolder holder, int position) {
        final Meal article = (Meal) items.get(position);
        holder.titleView.setText(article.getTitle());
        // getIdentifier returns 0 when no drawable has this name, and setImageResource(0) then
        // leaves the image empty.
        int resourceID = context.getResources().getIdentifier(article.getImageName(), "drawable", context.getPackageName());
        holder.imageView.setImageResource(resourceID);
        // A new listener is set on every bind, so a recycled row opens the article now bound to
        // it, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ArticleDescription.class);
                // The image name is passed on, not the resolved resource id.
                intent.putExtra("IMAGE", article.getImageName());
                intent.putExtra("DESCRIPTION", article.getDescription());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ArticleAdapter.ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself. The parent is still
        // given so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_grid_iem, parent, false);
        return new ArticleViewHolder(view);
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView imageView;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tipsTitleTextView);
            imageView = itemView.findViewById(R.id.tipsImageView);
        }
    }
}
