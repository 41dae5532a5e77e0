/*
 * Lists FoodItem entries in a RecyclerView as rows with the item's name and its calories followed
 * by " Cal". onCreateViewHolder inflates the row, and the holder finds the two text views once;
 * onBindViewHolder fills them from the list by position. It shows the same text as
 * CaloriesAdapter, but without an icon.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.R;
import com.home.natural.remedies.model.FoodItem;

import java.util.List;

public class TrackGoalAdapter extends RecyclerView.Adapter<TrackGoalAdapter.TrackGoalViewHolder> {

    List<FoodItem> items;
    Context context;


    public TrackGoalAdapter(Context context, List<FoodItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a row holder is reused only for that same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(TrackGoalAdapter.TrackGoalViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        // Concatenation turns the calorie value into text, so a value of 250 shows as "250 Cal".
        holder.caloriesView.setText(items.get(position).getCalories() + " Cal");
    }

    @Override
    public TrackGoalAdapter.TrackGoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_track_goal_view, parent, false);
        return new TrackGoalViewHolder(view);
    }

    public static class TrackGoalViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, caloriesView;

        public TrackGoalViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_name);
            caloriesView = itemView.findViewById(R.id.item_calories);
        }
    }
}
