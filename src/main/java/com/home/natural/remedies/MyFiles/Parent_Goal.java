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

    public void s(TabLayout.Tab tab) {
    }

    public void z(TabLayout.Tab tab) {
    }

    /**
     * Indexes 0, 1 and 2 follow the tab order set in onCreate, and each colours both the action
     * bar and the tab strip. Any other index leaves the colours unchanged.
     */
    public void E(TabLayout.Tab tab) {
        this.viewPager.setCurrentItem(tab.g());
        if (tab.g() == 0) {
            this.actionBar.r(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            this.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else if (tab.g() == 1) {
            this.actionBar.r(new ColorDrawable(getResources().getColor(R.color.colorWater)));
            this.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorWater));
        } else if (tab.g() == 2) {
            this.actionBar.r(new ColorDrawable(getResources().getColor(R.color.colorPedometer)));
            this.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPedometer));
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent__goal);
        // Stored before the selection listener is attached, because the colour handler uses it.
        this.actionBar = getSupportActionBar();
        this.tabLayout = findViewById(R.id.tabLayout);
        this.tabLayout.d(this.tabLayout.y().r("CALORIES"));
        this.tabLayout.d(this.tabLayout.y().r("WATER GLASSES"));
        this.tabLayout.d(this.tabLayout.y().r("WALK STEPS"));
        this.viewPager = findViewById(R.id.viewpager);
        // The page count is taken from the tabs, so all three tabs must be added first.
        this.pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(this);
    }
}
