/*
 * Home-workout menu: a grid of entries, each opening its own screen. HomeMenuAdapter fills the
 * grid. The click handler maps positions 0 to 3 to Workouts, Stretching_Workout, Exercises_workout
 * and Warm_Up_Workout, and any other position does nothing. A banner ad and an interstitial ad are
 * requested on creation. Both the system back action and the custom back button show the
 * interstitial, when one has loaded, before finishing.
 */
package com.home.natural.remedies.HomeWorkout;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.home.natural.remedies.R;

public class Home_Work_Out extends AppCompatActivity {
    private final String tag = Home_Work_Out.class.getSimpleName();
    /**
     * Null until the load callback stores an ad, and reset to null when the load fails. Both back
     * paths check it.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__work__out);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so the ad requests below are made without waiting.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load an ad into the AdMob banner view.
        adView = findViewById(R.id.adView);
        // One request is reused for the banner and the interstitial.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        adView.loadAd(adRequest);

        // Load an ad into the AdMob interstitial ad.
        InterstitialAd.load(
                this,
                getString(R.string.admob_interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(tag, loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(tag, "onAdLoaded");
                    }
                });




        GridView menu = findViewById(R.id.workout_grid);
        menu.setAdapter(new HomeMenuAdapter(this));
        setupActionBar("Home Workout");


        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The branches test positions out of order. The mapping is 0 to Workouts, 1 to
            // Stretching_Workout, 2 to Exercises_workout and 3 to Warm_Up_Workout.
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = null;
                if (position==2){
                    intent = new Intent(Home_Work_Out.this, Exercises_workout.class);
                }
                else if (position==0){
                    intent = new Intent(Home_Work_Out.this, Workouts.class);
                }
                else if (position==3){
                    intent = new Intent(Home_Work_Out.this, Warm_Up_Workout.class);
                }
                else if (position==1){
                    intent = new Intent(Home_Work_Out.this, Stretching_Workout.class);
                }
                else {
                    // A position with no screen returns early, so startActivity is never reached
                    // with the null intent.
                    return;
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Swaps the default title for the custom_actionbar layout, which shows the given text and a
     * back button.
     */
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
        // Does what the system back action does here: show a loaded interstitial, then finish.
        backButton.setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.show(Home_Work_Out.this);
            }
            finish();
        });
    }
}
