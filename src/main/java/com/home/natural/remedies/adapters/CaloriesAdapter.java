/*
 * Shows a list of FoodItem entries in a RecyclerView, one row per item with its name, its calories
 * followed by " Cal", and an icon. onCreateViewHolder inflates the row, and the holder looks up
 * its three views once; onBindViewHolder then fills them from the list by position. The icon is
 * found at bind time by turning the item's image name into a drawable resource id.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.R;
import com.home.natural.remedies.model.FoodItem;

import java.util.List;

public class CaloriesAdapter extends RecyclerView.Adapter<CaloriesAdapter.CaloriesViewHolder> {

    /**
     * Held by reference; the item count and each bind read it directly, so changes to the list
     * must be reported to the adapter.
     */
    List<FoodItem> items;
    Context context;


    public CaloriesAdapter(Context context, List<FoodItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(CaloriesAdapter.CaloriesViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        holder.caloriesView.setText(items.get(position).getCalories() + " Cal");
        try {
            // getIdentifier returns 0 when no drawable has that name; the catch only logs, so a
            // failure here leaves the text set above in place.
            int resourceID = context.getResources().getIdentifier(items.get(position).getImageName(), "drawable", context.getPackageName());
            holder.iconView.setImageResource(resourceID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CaloriesAdapter.CaloriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calories_item_view, parent, false);
        return new CaloriesViewHolder(view);
    }

    public static class CaloriesViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, caloriesView;
        ImageView iconView;

        public CaloriesViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_name);
            caloriesView = itemView.findViewById(R.id.item_calories);
            iconView = itemView.findViewById(R.id.item_icon);
        }
    }
}
