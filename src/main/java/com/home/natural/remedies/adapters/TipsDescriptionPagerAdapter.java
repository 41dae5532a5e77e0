/*
 * Builds one page per UserProfile for a ViewPager, inflating the page layout and filling its title
 * and content text from the list at that position. Pages are added to the container when they are
 * created and removed in destroyItem. isViewFromObject works because instantiateItem returns the
 * page view itself as the key.
 */
package com.home.natural.remedies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.home.natural.remedies.R;
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

/**
 * Plain tip pages with no navigation. getName gives the title and getDescription gives the content.
 */
public class TipsDescriptionPagerAdapter extends  PagerAdapter {

    List<UserProfile> tips;
    Context context;
    ViewPager pager;

    public TipsDescriptionPagerAdapter(List<UserProfile> items, Context context, ViewPager pager) {
        tips = items;
        this.context = context;
        this.pager = pager;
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

            // Inflated with no parent, so the root's layout parameters from the file are not
            // applied against the container.
            View v = LayoutInflater.from(context).inflate(R.layout.custom_tips_description, null);
            TextView pagerContent = v.findViewById(R.id.pager_Content);
            TextView pagerTitle = v.findViewById(R.id.tipTitle);
            pagerContent.setText(tips.get(position).getDescription());
            pagerTitle.setText(tips.get(position).getName());

            container.addView(v);

        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
