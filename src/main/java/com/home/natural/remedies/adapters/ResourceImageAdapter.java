/*
 * Fills a grid or list with UserProfile entries, each shown as an image and a label. getView
 * inflates a cell only when no recycled view is given, keeps the image and title views in a holder
 * stored in the view's tag, and reads them back from the tag on reuse. The drawable name is
 * resolved against the app package every time a cell is shown.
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
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

/**
 * Each UserProfile supplies a drawable name through getImageName and a label through getName.
 */
public class ResourceImageAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount and getItem read it directly.
     */
    private final List<UserProfile> items;

    private Context context;

    public ResourceImageAdapter(Context context, List<UserProfile> categories) {
        this.context = context;
        this.items = categories;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getItemId, which gives 0 for every cell, this returns the profile itself.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // Inflates a cell, or reuses the recycled one, and loads the item's drawable by name
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ResourceViewHolder resourceViewHolder;
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.yogasan_categories, null);
            resourceViewHolder = new ResourceViewHolder();
            resourceViewHolder.image = convertView.findViewById(
                    R.id.joke_image);
            resourceViewHolder.title = convertView.findViewById(R.id.title);
            convertView.setTag(resourceViewHolder);
        } else {
            resourceViewHolder = (ResourceViewHolder) convertView.getTag();
        }

        // getIdentifier gives 0 when no drawable has that name.
        int resourceID = context.getResources().getIdentifier(items.get(position).getImageName(), "drawable", context.getPackageName());
        resourceViewHolder.image.setImageResource(resourceID);
        resourceViewHolder.title.setText(items.get(position).getName());

        return convertView;
    }

    public static class ResourceViewHolder{
        public ImageView image;
        public TextView title;
    }

}
