/*
 * A menu screen with two buttons that open the Vitamins and Minrals list screens, under a custom
 * action bar with a back arrow and a banner ad at the bottom. onCreate starts loading an
 * interstitial ad and wires the two buttons. It then installs the action bar, sets its title, and
 * finally adds and loads the banner. Both the hardware back key and the arrow end in
 * onBackPressed, which shows the interstitial as this screen closes. onDestroy releases both ads.
 */
package com.home.natural.remedies.Mineral_Vitamis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.home.natural.remedies.R;

public class Minerals_Vitamins_Activity extends AppCompatActivity implements View.OnClickListener{
    Button vitaminsButton;
    Button mineralsButton;
    ActionBar actionBar;
    TextView titleText;

    private InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * setCustomView inflates the action bar layout, so the back arrow and title view can only be
     * looked up after it. titleText stays null until this runs, which is why onCreate calls this
     * before showTitle.
     */
    void setupActionBar()
    {
        actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_layout);
        ImageView imgBackBtn = findViewById(R.id.back_arrow_button);
        titleText = findViewById(R.id.mytext);
        imgBackBtn.setOnClickListener(this);
    }
    void showTitle()
    {
        titleText.setText("Vitamin And Mineral");
    }

    /**
     * The order is: finish marks the screen to close, the interstitial loaded in onCreate is
     * shown, the slide animation replaces the default transition, and only then does super handle
     * the back press.
     */
    @Override
    public void onBackPressed() {
        finish();
        interstitialAd.show();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId())
        {
            case R.id.back_arrow_button:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minerals__vitamins_);

        // The interstitial starts loading as soon as the screen opens, so it has the whole visit
        // to load before onBackPressed shows it.
        interstitialAd = new InterstitialAd(this,getString(R.string.facebook_interstitial_id));
        interstitialAd.loadAd();


        vitaminsButton = findViewById(R.id.vitamins);
        mineralsButton = findViewById(R.id.minrals);

        vitaminsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Minerals_Vitamins_Activity.this, Vitamins.class);
                startActivity(i);
            }
        });
        mineralsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Minerals_Vitamins_Activity.this, Minrals.class);
                startActivity(i);
            }
        });


        setupActionBar();
        showTitle();

        // The banner is added to banner_container before loadAd, so it already has a parent to
        // draw into when the ad arrives.
        bannerAd = new AdView(this,getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }

    /**
     * Both ad objects created in onCreate are destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
