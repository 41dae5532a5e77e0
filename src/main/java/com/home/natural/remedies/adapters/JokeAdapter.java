/*
 * Lists strings in a RecyclerView, one text row each, drawn in a bold custom font. The constructor
 * loads the font from the activity's assets into a static field, which every holder reads when it
 * is built, so an adapter must exist before its holders are created. Tapping a row shows its text
 * in a short toast.
 */
package com.home.natural.remedies.adapters;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.HomeRemedies.Dashboard;
import com.home.natural.remedies.HomeRemedies.Description;
import com.home.natural.remedies.R;

public class JokeAdapter extends RecyclerView.Adapter<JokeAdapter.JokeViewHolder> {

    private String[] items;
    /**
     * Static, so all instances share it, and a newer adapter replaces the font for holders created
     * after it.
     */
    static Typeface typeface;

    public JokeAdapter(String[] items, Dashboard activity) {
        this.items = items;
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/txt_font.ttf");
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(JokeViewHolder holder, int position) {
        holder.jokeView.setText(items[position]);
    }

    @Override
    public JokeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jokelist_itemview, parent, false);
        return new JokeViewHolder(view);
    }

    public static class JokeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView jokeView;

        public JokeViewHolder(View itemView) {
            super(itemView);
            jokeView = itemView.findViewById(R.id.joke);
            // Set once per holder, because the font does not change between binds.
            jokeView.setTypeface(typeface, Typeface.BOLD);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent secondIntent = new Intent(view.getContext(), Description.class);
            Toast.makeText(view.getContext(), "" + jokeView.getText().toString(), Toast.LENGTH_SHORT).show();

        }
    }
}
