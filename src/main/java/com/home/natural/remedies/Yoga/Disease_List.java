/*
 * Lists the main disease categories in a grid as the entry point of the yoga section and opens
 * AasanList for the one tapped. onCreate sets a custom action bar, creates the database helper and
 * fills the grid. It then starts the banner ad and requests an interstitial, which its load
 * callback stores in interstitialAd. That field is read on both exits, the custom back arrow and
 * the system back key, and both end in onBackPressed.
 */
package com.home.natural.remedies.Yoga;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.AsanaItem;

import java.util.List;

public class Disease_List extends AppCompatActivity {
    com.home.natural.remedies.HomeRemedies.AsanaAdapter adapter;
    RemediesDbHelper dbHelper;
    List<AsanaItem> diseases;
    GridView gridView;
    ActionBar actionBar;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private final String tag = Disease_List.class.getSimpleName();
    @Override
    public void onBackPressed() {
        // super.onBackPressed handles the back step first; the interstitial is then shown only
        // when its load callback has stored one, and finish is called afterwards.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yoga_disease_list);
        setupActionBar();
        // The helper must exist before initGrid, which queries through it and then closes it.
        dbHelper=new RemediesDbHelper(this);
        initGrid();
        // Initialize AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Setup Banner Ad
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Setup Interstitial Ad
        InterstitialAd.load(this,getString( R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.i(tag, adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(tag, "onAdLoaded");
                    }
                });




    }


    void initGrid(){
        // Kept in the diseases field so the click listener can look up the tapped row by position
        // after the helper has been closed.
        diseases=dbHelper.getMainCategories();
        dbHelper.close();
        gridView=findViewById(R.id.disease_grid);
        adapter=new com.home.natural.remedies.HomeRemedies.AsanaAdapter(this,diseases);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(Disease_List.this, AasanList.class);
                // AasanList reads these two keys from its intent; if Selected_Disease were missing
                // there, it would fall back to category 1.
                intent.putExtra("Selected_Disease",diseases.get(position).getId());
                intent.putExtra("Disease_Title",diseases.get(position).getTitle());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }
    void setupActionBar() {
        // Relies on the theme supplying an action bar, since getSupportActionBar returns null when
        // there is none and the next line dereferences it.
        actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // With only DISPLAY_SHOW_CUSTOM set, the title and home icon are hidden and this inflated
        // layout fills the bar, so the activity's findViewById can reach its back arrow and
        // heading.
        actionBar.setCustomView(R.layout.actionbar_with_back_btn);
        ImageView backArrow = findViewById(R.id.backArrow);
       TextView headingView = findViewById(R.id.actionHeading);
       headingView.setText("Yoga");
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the ad here, then runs onBackPressed; the ad shows once, so it is dropped.
                if (interstitialAd != null) {
                    interstitialAd.show(Disease_List.this);
                    interstitialAd = null;
                }
                onBackPressed();
            }
        });
    }
}
