/*
 * Supplies three tabs to a ViewPager as fragments, creating a new HomeFragment, BmiFragment or
 * RemediesFragment for position 0, 1 or 2. The page count is whatever the caller passes in,
 * separate from these three cases.
 */
package com.home.natural.remedies.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.home.natural.remedies.fragments.BmiFragment;
import com.home.natural.remedies.fragments.HomeFragment;
import com.home.natural.remedies.fragments.RemediesFragment;

public class SecondaryPagerAdapter extends FragmentStatePagerAdapter {

    int count;

    public SecondaryPagerAdapter(FragmentManager fm, int numberOfTabs) {
        super(fm);
        this.count = numberOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new BmiFragment();
            case 2:
                return new RemediesFragment();
        }
        // Any position other than 0, 1 or 2 ends here with null.
        return null;
    }

    @Override
    public int getCount() {
        return count;
    }
}
