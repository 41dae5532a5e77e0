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

    public void s(TabLayout.Tab tab) {
    }

    public void z(TabLayout.Tab tab) {
    }

    public void E(TabLayout.Tab tab) {
        // Moves the pager to the page indexed by tab.g().
        this.viewPager.setCurrentItem(tab.g());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent);
        this.tabLayout = findViewById(R.id.tabLayout);
        // The tab order HOME, BMI, REMEDIES fixes the page indexes. Tabs are added before the
        // pager adapter because the adapter is given the tab count.
        this.tabLayout.d(this.tabLayout.y().r("HOME"));
        this.tabLayout.d(this.tabLayout.y().r("BMI"));
        this.tabLayout.d(this.tabLayout.y().r("REMEDIES"));
        this.viewPager = findViewById(R.id.viewpager);
        this.pagerAdapter = new SecondaryPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        // The listener is built around tabLayout so that page swipes keep the tab selection in
        // step; the selection listener below covers the other direction.
        this.viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(this);
    }
}
