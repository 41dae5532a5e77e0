/*
 * Groups strings by first letter: each row of the outer RecyclerView shows a letter as its title
 * and an inner two-column grid of the items that start with it. The grouping happens in
 * onBindViewHolder, which scans all items for the row's letter and hands the matches to a new
 * JokeListAdapter each time a row is bound. Rows whose letter matches nothing are hidden.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.MyFiles.JokeListAdapter;
import com.home.natural.remedies.R;

import java.util.ArrayList;

public class LetterGridAdapter extends RecyclerView.Adapter<LetterGridAdapter.LetterGridViewHolder>{

    String[] items;
    /**
     * filteredItems is rebuilt on each bind and holds only the matches for the row bound last.
     */
    ArrayList<String> letters, filteredItems;
    Context context;

    public LetterGridAdapter(String[] items, ArrayList<String> letters, Context context) {
        this.context = context;
        this.items = items;
        this.letters = letters;
    }

    @Override
    public int getItemCount() {
        return letters.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(LetterGridAdapter.LetterGridViewHolder holder, int position) {
        holder.letterView.setText(letters.get(position));
        filteredItems = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            // Compares the first character as a one-letter string, ignoring case, so letter "a"
            // matches both "Apple" and "apple"; an empty item string throws at charAt(0).
            if (("" + items[i].charAt(0)).equalsIgnoreCase(letters.get(position))) {
                filteredItems.add(items[i]);
            }
        }
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        JokeListAdapter jokeListAdapter = new JokeListAdapter(context, filteredItems, "");
        holder.gridView.setItemViewCacheSize(25);
        holder.gridView.setDrawingCacheEnabled(true);
        holder.gridView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        holder.gridView.setLayoutManager(manager);
        holder.gridView.setAdapter(jokeListAdapter);


        // Hides the row instead of removing it, so getItemCount still counts it.
        if (filteredItems.size() == 0)
            holder.itemView.setVisibility(View.GONE);


    }

    @Override
    public LetterGridAdapter.LetterGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_grid_item, parent, false);
        return new LetterGridViewHolder(view);
    }

    class LetterGridViewHolder extends RecyclerView.ViewHolder {

        RecyclerView gridView;
        TextView letterView;


        public LetterGridViewHolder(View itemView) {
            super(itemView);
            gridView = itemView.findViewById(R.id.grid);
            letterView = itemView.findViewById(R.id.title);
        }
    }
}
