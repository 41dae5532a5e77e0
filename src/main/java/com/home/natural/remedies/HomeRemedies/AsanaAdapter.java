/*
 * Feeds a list view with asana rows, each made of an image and a title. getView takes the title
 * from the AsanaItem at a position and the image from imageResIds at that same position, so the
 * list and the array are paired by index. Rows are inflated once from the diessege layout and then
 * reused, with an AsanaViewHolder stored in the row's tag so the child lookups happen only once
 * per row.
 */
package com.home.natural.remedies.HomeRemedies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.R;
import com.home.natural.remedies.model.AsanaItem;

import java.util.List;

public class AsanaAdapter extends BaseAdapter {

    /**
     * Drawable ids matched to list rows by index. getView reads entry [position], so the item list
     * can hold at most 20 rows, one per entry here.
     */
    int[] imageResIds = {
            R.drawable.vrikshasan,
            R.drawable.savasana,
            R.drawable.sarvangasana,
            R.drawable.virasan,
            R.drawable.malasan,
            R.drawable.ardha_matsyendrasana,
            R.drawable.bhujanagasana,
            R.drawable.purn_dhanurasan,
            R.drawable.kapalbharti,
            R.drawable.setubandhasan,
            R.drawable.ppadhastan,
            R.drawable.pawanmuktasan,
            R.drawable.naukasan,
            R.drawable.adho_mukh_savan,
            R.drawable.tadasan,
            R.drawable.paschimottanasana,
            R.drawable.halasan,
            R.drawable.bhujanagasana,
            R.drawable.shirshasana,
            R.drawable.bhujanagasana,
    };
    private Context context;
    private final List<AsanaItem> items;
    public AsanaAdapter(Context context, List<AsanaItem> items) {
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
        // Every row reports id 0, so click handlers have to tell rows apart by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AsanaViewHolder holder = null;
        // A null convertView means no row is free for reuse, so one is inflated and its two child
        // views are cached in a holder.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.diessege, null);
            holder = new AsanaViewHolder();
            holder.image = convertView.findViewById(R.id.joke_image);
            holder.title = convertView.findViewById(R.id.title);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so the lookups are skipped and
            // only the content below is replaced.
            holder = (AsanaViewHolder) convertView.getTag();
        }
        holder.image.setImageResource(imageResIds[position]);
        holder.title.setText(items.get(position).getTitle());
        return convertView;
    }

    /**
     * Cached child views of one row, kept in that row's tag.
     */
    public static class AsanaViewHolder {
        public ImageView image;
        public TextView title;
    }

}
