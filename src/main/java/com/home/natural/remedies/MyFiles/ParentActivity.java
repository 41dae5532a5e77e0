/*
 * Hosts three tabs, HOME, BMI and REMEDIES, over a ViewPager whose SecondaryPagerAdapter is given
 * the tab count. Tabs and pages stay in step both ways: swiping fires
 * TabLayoutOnPageChangeListener to select the matching tab, and selecting a tab calls
 * onTabSelected to move the pager.
 */
package com.home.natural.remedies.MyFiles;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.SecondaryPagerAdapter;

public class ParentActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    ViewPager viewPager;
    SecondaryPagerAdapter pagerAdapter;

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the page indexed by tab.getPosition().
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent);
        // Opened from its own launcher entry, possibly before Splash has copied the database.
        new HomeRemediesDatabaseHelper(this);
        this.tabLayout = findViewById(R.id.tabLayout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("HOME"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("BMI"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("REMEDIES"));
        this.viewPager = findViewById(R.id.viewpager);
        // The page count comes from the tabs added above, here 3, so the tabs must be added before
        // this line.
        this.pagerAdapter = new SecondaryPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(this);
    }
}
