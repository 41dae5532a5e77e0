/*
 * Hosts three tabs, CALORIES, WATER GLASSES and WALK STEPS, over a ViewPager backed by
 * HomePagerAdapter. Swipes select the matching tab, and tab selection moves the pager. Selecting a
 * tab also recolors both the action bar and the tab strip with a color tied to that position.
 */
package com.home.natural.remedies.MyFiles;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.HomePagerAdapter;

public class Parent_Goal extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    ActionBar actionBar;
    HomePagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    ViewPager viewPager;

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabSelected(TabLayout.Tab tab) {
        this.viewPager.setCurrentItem(tab.getPosition());
        // Positions 0, 1 and 2 map to colorPrimary, colorWater and colorPedometer. Any other
        // position moves the pager but keeps the current colors.
        if (tab.getPosition() == 0) {
            this.actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            this.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else if (tab.getPosition() == 1) {
            this.actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorWater)));
            this.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorWater));
        } else if (tab.getPosition() == 2) {
            this.actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPedometer)));
            this.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPedometer));
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent__goal);
        // Opened from its own launcher entry, possibly before Splash has copied the database.
        new HomeRemediesDatabaseHelper(this);
        // Must be set before the listener is registered below, because onTabSelected uses it.
        this.actionBar = getSupportActionBar();
        this.tabLayout = findViewById(R.id.tabLayout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("CALORIES"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("WATER GLASSES"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("WALK STEPS"));
        this.viewPager = findViewById(R.id.viewpager);
        this.pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        // Registered after the tabs are added, so the first tab selected by addTab does not run
        // onTabSelected. The starting colors come from the theme and layout, not from this
        // handler.
        this.tabLayout.setOnTabSelectedListener(this);
    }
}
