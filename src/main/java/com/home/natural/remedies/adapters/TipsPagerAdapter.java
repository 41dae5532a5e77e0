/*
 * Builds tip pages for a ViewPager, one per UserProfile, each with a title, body text, next and
 * previous arrows and a read-more link. instantiateItem tags every page with its position, so that
 * a page-change listener can later find the selected page and show or hide its arrows. The arrows
 * move the shared pager one step from the position captured when the page was made, and read-more
 * opens TipDescriptionActivity. The mode, passed in once, decides whether these navigation
 * controls appear at all.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.home.natural.remedies.MyFiles.TipDescriptionActivity;
import com.home.natural.remedies.R;
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

/**
 * Pages of tips. getName gives the title and getDescription gives the body text. Mode 0 hides the
 * read-more link and both arrow buttons.
 */
public class TipsPagerAdapter extends  PagerAdapter {

    List<UserProfile> tips;
    Context context;
    /**
     * The same pager this adapter feeds; the arrows and the page-change listener both act on it.
     */
    ViewPager pager;
    int mode;

    public TipsPagerAdapter(List<UserProfile> items, Context context, ViewPager pager, int mode) {
        tips = items;
        this.context = context;
        this.pager = pager;
        this.mode = mode;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return tips.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

            View v = LayoutInflater.from(context).inflate(R.layout.custom_tips_view, null);
            TextView pagerContent = v.findViewById(R.id.pager_Content);
            TextView pagerTitle = v.findViewById(R.id.tipTitle);
            final ImageView nextButton = v.findViewById(R.id.nextId);
            final ImageView previousButton = v.findViewById(R.id.previousId);
            TextView readMoreLayout = v.findViewById(R.id.readMore);
            pagerContent.setText(tips.get(position).getDescription());
            pagerTitle.setText(tips.get(position).getName());

            container.addView(v);
            // onPageSelected uses this tag with findViewWithTag to reach the page.
            v.setTag(position);

            // Only mode 0 hides the controls; any other value leaves them as the layout defines
            // them.
            if (mode == 0) {
                readMoreLayout.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            }
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position fixed when the page was created; for example, the arrow on
                    // page 3 moves to page 4.
                    pager.setCurrentItem(position + 1);
                }
            });
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pager.setCurrentItem(position - 1);
                }
            });

            readMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TipDescriptionActivity.class);
                    // The activity receives only this fixed marker, not which tip was open.
                    intent.putExtra("Description_Activity", "NORMAL_TIPS");
                    context.startActivity(intent);
                }
            });

        // Each call replaces the pager's single listener; it finds the selected page by its tag.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Hides the previous button on the first page and the next button on the last one;
            // mode 0 keeps them hidden, and a page not built yet is left as it is.
            @Override
            public void onPageSelected(int position) {
                View page = pager.findViewWithTag(position);
                if (mode == 0 || page == null)
                    return;
                View previousButton = page.findViewById(R.id.previousId);
                View nextButton = page.findViewById(R.id.nextId);
                if (position == 0)
                    previousButton.setVisibility(View.GONE);
                else
                    previousButton.setVisibility(View.VISIBLE);
                // With 5 tips the last index is 4, so selecting 4 hides next; with a single tip,
                // index 0 is both first and last, and both arrows are hidden.
                if (position == tips.size() - 1)
                    nextButton.setVisibility(View.GONE);
                else
                    nextButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
