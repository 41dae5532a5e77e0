/*
 * Supplies a list of UserProfile items to a list or grid, one card per item with an image and a
 * title. getView inflates the card layout only when no recycled view is passed in. It stores the
 * image and title views in a ResourceViewHolder tag so reused cards skip the lookups. Each call
 * then resolves the item's image name to a drawable and sets the item's name as the title.
 */
package com.home.natural.remedies.BeautyTips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.ResourceImageAdapter;
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

public class BeautyTipsAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is kept by reference, and getCount and getItem read it directly.
     */
    private final List<UserProfile> items;

    public BeautyTipsAdapter(Context context, List<UserProfile> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell items apart.
        return 0;
    }

    // inflate or reuse a card view for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ResourceImageAdapter.ResourceViewHolder viewHolder;
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent, so the card is not given layout parameters from the grid
            // at this point.
            convertView = inflater.inflate(R.layout.beautytipscardlayout, null);
            viewHolder = new ResourceImageAdapter.ResourceViewHolder();

            viewHolder.image = convertView.findViewById(R.id.joke_ima);
            viewHolder.title = convertView.findViewById(R.id.title_gr);

            convertView.setTag(viewHolder);
        }
        else
            viewHolder = (ResourceImageAdapter.ResourceViewHolder) convertView.getTag();


        // The image name is a drawable name, and 0 comes back when none matches.
        int imageResID = context.getResources().getIdentifier(items.get(position).getImageName(), "drawable", context.getPackageName());
        viewHolder.image.setImageResource(imageResID);

        viewHolder.title.setText(items.get(position).getName());

        return convertView;

    }
}
