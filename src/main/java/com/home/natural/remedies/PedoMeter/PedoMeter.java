/*
 * Hosts WalkStepsFragment as the whole screen content, under a custom action bar titled PedoMeter
 * whose back button finishes the activity. No layout is set, because the fragment fills
 * android.R.id.content directly.
 */
package com.home.natural.remedies.PedoMeter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.R;
import com.home.natural.remedies.fragments.WalkStepsFragment;

/**
 * The pedometer screen: WalkStepsFragment counts the steps under a custom action bar.
 */
public class PedoMeter extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar("PedoMeter");
        // replace rather than add: on recreation the fresh fragment takes the place of the one the
        // fragment manager restored instead of stacking on it.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new WalkStepsFragment()).commit();
    }

    private void setupActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        View mCustomView = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
        );
        TextView mTitleTextView = mCustomView.findViewById(R.id.actionbar_title);
        ImageView backButton = mCustomView.findViewById(R.id.back_button);
        mTitleTextView.setText(title);
        actionBar.setCustomView(mCustomView, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        backButton.setOnClickListener(v -> finish());
    }
}
