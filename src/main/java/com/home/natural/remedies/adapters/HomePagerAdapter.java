/*
 * Supplies the three home tabs to a ViewPager as fragments, creating a new SelectMealsFragment,
 * WaterFragment or WalkStepsFragment for position 0, 1 or 2. The tab count is passed in by the
 * caller rather than fixed here.
 */
package com.home.natural.remedies.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.home.natural.remedies.fragments.SelectMealsFragment;
import com.home.natural.remedies.fragments.WalkStepsFragment;
import com.home.natural.remedies.fragments.WaterFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    int count;

    public HomePagerAdapter(FragmentManager fm, int numberOfTabs) {
        super(fm);
        count = numberOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SelectMealsFragment();
            case 1:
                return new WaterFragment();
            case 2:
                return new WalkStepsFragment();
        }
        // Any position other than 0, 1 or 2 ends here with null.
        return null;
    }

    @Override
    public int getCount() {
        return count;
    }
}
