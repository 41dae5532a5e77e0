/*
 * Pages through reading cards in a ViewPager, each showing a heading and its description taken
 * from parallel arrays by position. The constructor loads a heading font and a text font from
 * assets once. instantiateItem then inflates a card for each page, applies both fonts in bold,
 * sets the heading size and adds the card to the container; destroyItem removes it again.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.home.natural.remedies.R;

public class ReadingCardPagerAdapter extends PagerAdapter {

    private Context context;
    private String[] headings, descriptions, notes;
    LayoutInflater inflater;
    Typeface headingFont, textFont;
    /**
     * Sizes in sp, chosen by sizeIndex; the valid indexes are 0 to 6.
     */
    float textSizes[] = {18f, 20f, 22f, 23f, 28f, 32f, 38f};
    private int sizeIndex;

    public ReadingCardPagerAdapter(Context context, String[] headings, String[] descriptions,
                                   String[] notes, int currentTextSize) {
        this.context = context;
        this.headings = headings;
        this.descriptions = descriptions;
        this.notes = notes;
        // An index into textSizes, not a size; for example, 2 gives 22.
        this.sizeIndex = currentTextSize;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headingFont = Typeface.createFromAsset(this.context.getAssets(), "fonts/heading_font.ttf");
        textFont = Typeface.createFromAsset(this.context.getAssets(), "fonts/txt_font.ttf");
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of the inflated layout to be a CardView.
        container.removeView((CardView) object);
    }

    @Override
    public int getCount() {
        return headings.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.reading_custom_layout, container, false);

        TextView disease = v.findViewById(R.id.card_name);
        TextView desc = v.findViewById(R.id.disease_description);

        disease.setTypeface(headingFont, Typeface.BOLD);
        desc.setTypeface(textFont, Typeface.BOLD);

        disease.setText(headings[position]);
        desc.setText(descriptions[position]);
        // Only the heading takes the chosen size; the description keeps the size from the layout.
        disease.setTextSize(textSizes[sizeIndex]);

        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
