/*
 * Reads the tips for the kind given in the Description_Activity extra from RemediesDbHelper and
 * pages through them with TipsDescriptionPagerAdapter, under a custom action bar titled Tips. The
 * whole list is read in onCreate before the adapter is built, and the adapter also receives the
 * ViewPager itself.
 */
package com.home.natural.remedies.MyFiles;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.TipsDescriptionPagerAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

/**
 * Pages through the goal tips of the kind named by the "Description_Activity" extra.
 */
public class TipDescriptionActivity extends AppCompatActivity {

    ViewPager viewPager;
    List<UserProfile> tips;
    RemediesDbHelper dataHelper;

    private void setupActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        // Inflated with no parent; the explicit params fill the bar and centre the custom view.
        View v = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams params = new
                ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        TextView tv = v.findViewById(R.id.actionbar_title);
        ImageView back_button = v.findViewById(R.id.back_button);
        tv.setText(title);
        actionBar.setCustomView(v, params);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_description);

        dataHelper = new RemediesDbHelper(this);
        // The extra chooses which tips are loaded; when it is missing, getGoalTips receives null.
        tips = dataHelper.getGoalTips(getIntent().getStringExtra("Description_Activity"));
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new TipsDescriptionPagerAdapter(tips, this, viewPager));

        setupActionBar("Tips");
    }
}
