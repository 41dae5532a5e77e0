/*
 * Shows a list of strings in a RecyclerView, one inflated row per string, each row with a random
 * background colour. Tapping a row opens the Description activity and passes it that row's text.
 * The category passed to the constructor is stored but not read here.
 */
package com.home.natural.remedies.MyFiles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.HomeRemedies.Description;
import com.home.natural.remedies.R;

import java.util.ArrayList;
import java.util.Random;

public class JokeListAdapter extends RecyclerView.Adapter<JokeListAdapter.JokeViewHolder> {

    Context context ;
    ArrayList<String> items ;
    String category;

    public JokeListAdapter(Context context, ArrayList<String> items, String category) {
        this.context = context;
        this.items = items;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder, and its random colour, is reused
        // only for that same position, so a row keeps its colour while scrolling.
        return position;
    }

    @Override
    public void onBindViewHolder(JokeViewHolder jokeViewHolder,final int position) {
        // The text and the click target both come from items at the bound position, so the list
        // must not change without the adapter being notified.
        jokeViewHolder.textView.setText(items.get(position));

        jokeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent desc = new Intent(context, Description.class);
                // The extra named "SelectedIndex" holds the item's text, not a numeric index.
                desc.putExtra("SelectedIndex", items.get(position));
                context.startActivity(desc);
            }
        });
    }

    @Override
    public JokeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.jokelist_itemview,viewGroup, false);
        return new JokeViewHolder(view);
    }

    class JokeViewHolder extends RecyclerView.ViewHolder{

        TextView textView ;
        public JokeViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.joke);
            // Each channel is drawn from 0 to 255, so every holder gets an independent, fully
            // opaque colour.
            Random rand = new Random();
            int r = rand.nextInt(256);
            int g = rand.nextInt(256);
            int b = rand.nextInt(256);
            textView.setBackgroundColor(Color.rgb(r,g,b));
        }
    }
}
