/*
 * Shows one beauty tip in detail. onCreate reads the title, image name and description from the
 * starting Intent. It shows the image, looked up as a drawable by name, and renders the title and
 * description as HTML. A custom action bar titled Beauty Tips has a back button routed to
 * onBackPressed, which finishes the activity and then shows the interstitial if one has loaded.
 * The banner and interstitial are requested as soon as the activity is created.
 */
package com.home.natural.remedies.BeautyTips;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

public class BeautyTipsDes extends AppCompatActivity {
    Intent intent;
    private final String logTag = BeautyTipsDes.class.getSimpleName();
    TextView titleView, descriptionView;
    RemediesDbHelper tipsRepository;
    List<UserProfile> tipItems;
    ImageView imageView;
    String  title;
    String desc;

    int selectedIndex;
    String imageName;
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Inflates the custom bar without a parent and attaches it with full-size, centred layout
     * params. The default title is turned off so only the custom title shows.
     */
    private void setupActionBar(String title)
    {

        ActionBar actionBar = getSupportActionBar();
        LayoutInflater inflater = getLayoutInflater();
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
        actionBar.setDisplayShowTitleEnabled(false);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed makes this button act like system back, including
                // the interstitial.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // The activity is finished before the interstitial is shown. If no ad has been stored yet,
        // back simply closes the screen.
        finish();
        if (interstitialAd != null) {
            interstitialAd.show(BeautyTipsDes.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_tips_des);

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
                        BeautyTipsDes.this.interstitialAd = interstitialAd;
                        Log.i(logTag, "onAdLoaded");
                    }
                });
        descriptionView = findViewById(R.id.txt_exercise_description);
        titleView = findViewById(R.id.tital);
        imageView = findViewById(R.id.img);

        tipsRepository = new RemediesDbHelper(this);
        tipItems = new ArrayList<>();

        intent = getIntent();

        title = intent.getStringExtra("Title");
        // Falls back to 1 when the extra is missing.
        selectedIndex = intent.getIntExtra("SelectedIndex", 1);
        imageName = intent.getStringExtra("ImageName");
        desc = intent.getStringExtra("desc");

        setupActionBar("Beauty Tips");
        // getIdentifier gives 0 when no drawable has that name.
        int imageResID = getResources().getIdentifier(imageName, "drawable", getPackageName());
        imageView.setImageResource(imageResID);
        // Html.fromHtml turns markup in the stored text into styled text, so tags are rendered
        // rather than shown as characters.
        descriptionView.setText(Html.fromHtml(desc));
        titleView.setText(Html.fromHtml(title));


    }
}
