/*
 * Shows the body-part menu as a grid and opens the exercise list for the cell tapped.
 * BodyPartListAdapter supplies the cells. A tap sends the cell's position as text in the "postion"
 * extra to All_Exercises, which maps "0" to "5" to its queries. A banner ad and an interstitial ad
 * are requested on creation, and the custom back button shows the interstitial, when one has
 * loaded, before closing the screen.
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
import com.home.natural.remedies.Activity.MainDashBoardDemo;
import com.home.natural.remedies.R;

public class Exercises_workout extends AppCompatActivity {

    /**
     * Built from MainDashBoardDemo's name, so this screen logs under that class's tag.
     */
    private final String tag = MainDashBoardDemo.class.getSimpleName();
    /**
     * Filled by the load callback. It is null until then, or after a failed load.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises_workout);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Left empty, so the ad loading below does not wait for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load an ad into the AdMob banner view.
        adView = findViewById(R.id.adView);
        // The same request is used for the banner and the interstitial.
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




        setupActionBar("Exercises");

        // All_Exercises reads position 0 as abs, 1 as arms, 2 as butt, 3 as legs, 4 as back and 5
        // as chest. The adapter's cell order has to follow that mapping.
        GridView gridView = findViewById(R.id.exerises_grid);
        gridView.setAdapter(new BodyPartListAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                Intent intent = new Intent(Exercises_workout.this, All_Exercises.class);
                // Sent as a string because All_Exercises compares the extra with string literals.
                // For example, position 4 becomes "4".
                intent.putExtra("postion", position+"");
                startActivity(intent);
            }
        });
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
        // Shows a loaded interstitial, then finishes either way.
        backButton.setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.show(Exercises_workout.this);
            }
            finish();
        });
    }
}
