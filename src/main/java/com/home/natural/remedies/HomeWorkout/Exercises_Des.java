/*
 * Shows one exercise: its title in the custom action bar, its image and its description. All three
 * come from the launching intent, where the exercise grids set "Title", "ImageName" and "desc".
 * The image name is turned into a drawable id at runtime. Banner and interstitial ads are
 * requested on creation, and the back button shows the interstitial, if one has loaded, before
 * finishing.
 */
package com.home.natural.remedies.HomeWorkout;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class Exercises_Des extends AppCompatActivity {

    /**
     * Copies of the "Title", "ImageName" and "desc" extras, read in onCreate.
     */
    String title, imageName, description;
    /**
     * Grid position of the tapped exercise, or 1 if the extra is absent.
     */
    int selectedIndex;
    ImageView imageView;
    List<UserProfile> items;
    Intent intent;
    TextView descriptionView;
    RemediesDbHelper dbHelper;
    private final String tag = Exercises_Des.class.getSimpleName();
    /**
     * Null until the load callback stores an ad, and reset to null when loading fails.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises__des);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so nothing waits for the SDK before ads are requested.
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




        descriptionView = findViewById(R.id.txt_exercise_description);
        imageView = findViewById(R.id.img);
        dbHelper = new RemediesDbHelper(this);
        items = new ArrayList<>();
        intent = getIntent();
        title = intent.getStringExtra("Title");
        // Read as an int because the grids put an int. The default of 1 applies only when the key
        // is missing.
        selectedIndex = intent.getIntExtra("SelectedIndex", 1);
        imageName = intent.getStringExtra("ImageName");
        description = intent.getStringExtra("desc");

        // The title has to be read before this call, since the bar displays it.
        setupActionBar(title);
        // Looks up a drawable in this app's package whose resource name equals imageName.
        // getIdentifier returns 0 when no such drawable exists.
        int resourceId = this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());
        imageView.setImageResource(resourceId);

        descriptionView.setText(description);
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
        // Shows a loaded interstitial, then finishes in either case.
        backButton.setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.show(Exercises_Des.this);
            }
            finish();
        });
    }
}
