/*
 * Shows six review pages in a swipeable ViewPager, each a ReviewFragment built from one text
 * resource and one image resource, with a "current/total" label above them. The adapter creates
 * every page once in its constructor and hands them out by index. onCreate connects the adapter to
 * the pager, then rewrites the label whenever a page is selected. The action bar's up arrow acts
 * as back.
 */
package com.home.natural.remedies.Water_Tracker.OutlinesFragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.home.natural.remedies.R;

public class OutlineActivity extends AppCompatActivity {

    private TextView pageNumText;
    private PagerAdapter pagerAdapter;

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is treated as plain back; returning true marks it handled.
        onBackPressed();
        return true;
    }

    /**
     * The legacy FragmentStatePagerAdapter works with platform android.app.Fragment, which matches
     * ReviewFragment and getFragmentManager() used below.
     */
    private class OutlinePagerAdapter extends androidx.legacy.app.FragmentStatePagerAdapter {
        Fragment[] fragments;

        public OutlinePagerAdapter(FragmentManager fm) {
            super(fm);
            // The array length drives getCount, so there are six pages. Page order follows the
            // index, not the order of the assignments below.
            fragments = new Fragment[6];
            fragments[0] = ReviewFragment.newInstance(R.string.wake_up_review, R.drawable.wakeup);
            fragments[1] = ReviewFragment.newInstance(R.string.sleep_review, R.drawable.sleep);
            fragments[2] = ReviewFragment.newInstance(R.string.shower_review, R.drawable.shower);
            fragments[3] = ReviewFragment.newInstance(R.string.meal_review, R.drawable.eat);
            fragments[5] = ReviewFragment.newInstance(R.string.lose_weight, R.drawable.lose_weight);
            fragments[4] = ReviewFragment.newInstance(R.string.lack_water, R.drawable.pheart);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions 0 to getCount()-1, so no bounds check is made.
            return fragments[position];

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_outline);
        // Requires a theme that provides an action bar, since getSupportActionBar() is
        // dereferenced directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pageNumText = findViewById(R.id.pageNum);
        ViewPager pager = findViewById(R.id.pager);
        pagerAdapter = new OutlinePagerAdapter(getFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so position 2 shows "3/6".
                int pageNum = position + 1;
                pageNumText.setText(pageNum + "/" + pagerAdapter.getCount());
            }
        });
        // onPageSelected is not called for the page shown first.
        pageNumText.setText("1/" + pagerAdapter.getCount());

    }
}
