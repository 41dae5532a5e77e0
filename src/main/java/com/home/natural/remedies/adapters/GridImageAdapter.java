/*
 * Feeds a grid view from two parallel arrays, giving each cell a label and a drawable resource id.
 * getView inflates a cell only when no recycled view is passed in, stores a holder with the image
 * and title views in the view's tag, and on later calls takes the holder back from the tag instead
 * of searching the views again. The cell count comes from the labels, so images needs at least as
 * many entries.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.R;

public class GridImageAdapter extends BaseAdapter {

    String[] labels;
    int[] images;

    private Context context;
    int temp =0;
    int index = 0;
    public GridImageAdapter(Context context, String[] labels, int[] images) {
        this.context = context;
        this.labels = labels;
        this.images = images;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the label or the image.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports the same id, 0.
        return 0;
    }

    // Inflates a grid cell, or reuses the recycled one, and fills it for the item
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewHolder gridViewHolder;
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.dashboard_grid_iem, null);
            gridViewHolder = new GridViewHolder();
            gridViewHolder.image = convertView.findViewById(
                    R.id.tipsImageView);
            gridViewHolder.title = convertView.findViewById(R.id.tipsTitleTextView);
            convertView.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) convertView.getTag();
        }
        gridViewHolder.image.setImageResource(images[position]);
        gridViewHolder.title.setText(labels[position]);
        return convertView;
    }

    public static class GridViewHolder{
        public TextView title;
        public ImageView image;
    }

}
