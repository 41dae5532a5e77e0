/*
 * Lists beauty tips in a grid and opens one in BeautyTipsDes when it is tapped. onCreate loads
 * items from RemediesDbHelper by categoryIndex and hands them to BeautyTipsAdapter. A tap reads
 * the UserProfile at that position and passes its name, image name, description and position as
 * extras. The custom back button and system back both finish the activity, then show the
 * interstitial when one has loaded. The banner and interstitial are requested at creation.
 */
package com.home.natural.remedies.BeautyTips;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.List;

public class BeautyTipsMain extends AppCompatActivity {

    GridView tipsGrid;
    BeautyTipsAdapter adapter;

    List<UserProfile> tipItems;
    RemediesDbHelper tipsRepository;

    /**
     * Nothing in this class assigns it, so it keeps Java's default of 0 when passed to getItems.
     */
    int categoryIndex;
    private InterstitialAd interstitialAd;
    private final String logTag = BeautyTipsMain.class.getSimpleName();
    private AdView adView;

    private void setupActionBar(String title)
    {

        ActionBar actionBar = getSupportActionBar();
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent and attached below with full-size, centred layout params.
        View customActionBar = inflater.inflate(R.layout.custom_actionbar, null);

        // for alignment of custom action bar layout params are needed
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
        );

        TextView actionBarTitle = customActionBar.findViewById(R.id.actionbar_title);
        ImageView backButton = customActionBar.findViewById(R.id.back_button);

        actionBarTitle.setText(title);

        // Apply the custom view
        actionBar.setCustomView(customActionBar, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        // The default title is hidden so only the custom title text shows.
        actionBar.setDisplayShowTitleEnabled(false);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // The activity is finished first; the interstitial is shown only when onAdLoaded has
        // already stored one.
        finish();
        if (interstitialAd != null) {
            interstitialAd.show(BeautyTipsMain.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_tips_main);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Interstitial Ad
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial_id) , adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(logTag, loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        BeautyTipsMain.this.interstitialAd = interstitialAd;
                        Log.i(logTag, "onAdLoaded");

                    }
                });
        //getting the list
        tipsRepository = new RemediesDbHelper(this);
        // The same list object is handed to the adapter, which reads it directly.
        tipItems = tipsRepository.getItems(categoryIndex);

        setupActionBar("Beauty Tips");

        tipsGrid = findViewById(R.id.beautytipsgrid);
        adapter = new BeautyTipsAdapter(this, tipItems);
        tipsGrid.setAdapter(adapter);

        tipsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BeautyTipsMain.this, BeautyTipsDes.class);
                // getItemAtPosition returns the adapter's getItem, which is the UserProfile from
                // the list, so the cast holds.
                UserProfile currentItem =(UserProfile) parent.getItemAtPosition(position);

                // These keys must match exactly what BeautyTipsDes reads; the description is HTML.
                intent.putExtra("SelectedIndex", position);
                intent.putExtra("Title" , currentItem.getName());
                intent.putExtra("ImageName" , currentItem.getImageName());
                intent.putExtra("desc", currentItem.getDescription());
                startActivity(intent);
                // Replaces the default transition into the detail screen with the slide
                // animations, and is called right after startActivity so that it applies.
                BeautyTipsMain.this.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
            }
        });
    }
}
