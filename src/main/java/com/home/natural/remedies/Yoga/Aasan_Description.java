/*
 * Shows one yoga asana's picture, name, method and benefits, taken from the database by the
 * category id and list position passed in the launching intent. onCreate reads the intent extras
 * and starts the banner and interstitial ads. It then calls initViews, which finds the views and
 * loads that category's asanas into items before onCreate fills the texts. The interstitial
 * reaches the interstitialAd field through its async load callback. If present, it is shown when
 * the screen closes through onBackPressed, which the toolbar back arrow also calls.
 */
package com.home.natural.remedies.Yoga;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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

public class Aasan_Description extends AppCompatActivity implements View.OnClickListener {

    int firstPosition=0,secondPosition=0;
    int minCount=2;
    int maxCount=4;
    TextView nameView,methodView,benefitView, headingView;
    int categoryId,selectedIndex;
    String title,imageName;
    ImageView imageView,backArrow;
    RemediesDbHelper dbHelper;
    List<UserProfile> items;
    private Toolbar toolbar;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private final String tag = Aasan_Description.class.getSimpleName();
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.aasan_description);
        intent=getIntent();
        title=intent.getStringExtra("Title");
        // Both ints default to 1 when the extra is absent; an index of 1 points at the second
        // asana of the list.
        categoryId=intent.getIntExtra("YogaCategoryID",1);
        selectedIndex=intent.getIntExtra("SelectedIndex",1);
        imageName=intent.getStringExtra("ImageName");
        // AdMob Banner
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Interstitial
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




        // Must run before the lines below, because it assigns imageView and the text views and
        // fills items, all of which they use.
        initViews();
        // Looks the image up by its resource name among this package's drawables; getIdentifier
        // returns 0 when no drawable has that name.
        int resId=getResources().getIdentifier(imageName ,"drawable", getPackageName());
        imageView.setImageResource(resId);
       methodView.setTypeface(Typeface.DEFAULT);
       benefitView.setTypeface(Typeface.DEFAULT);
       // selectedIndex must be below items.size(). The heading and the name both show the name,
       // the method text comes from the description field.
       headingView.setText(items.get(selectedIndex).getName());
       nameView.setText(items.get(selectedIndex).getName());
       methodView.setText(items.get(selectedIndex).getDescription());
       benefitView.setText(items.get(selectedIndex).getBenefit());
    }
    /**
     * Binds the toolbar, heading, back arrow and content views. It then opens the database helper,
     * reads the asanas for categoryId into items and closes the helper; the list survives the
     * close and onCreate indexes it by selectedIndex.
     */
    void initViews(){
        toolbar=findViewById(R.id.toolbar);
        headingView=toolbar.findViewById(R.id.toolbar_heading);
        backArrow=toolbar.findViewById(R.id.backArrow);
        setSupportActionBar(toolbar);
        backArrow.setOnClickListener(this);
        nameView=findViewById(R.id.aasan_name);
        methodView=findViewById(R.id.method);
        benefitView=findViewById(R.id.benefit);
        imageView=findViewById(R.id.image);
        dbHelper=new RemediesDbHelper(this);
        items=dbHelper.getYogaAsanas(categoryId);
        dbHelper.close();
    }
    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so any other id falls through with
        // no action.
        switch (v.getId()){
            case R.id.backArrow:
                onBackPressed();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Finishes, shows the interstitial if one has loaded, then plays the right-hand slide
        // pair, the reverse side of the left-hand pair AasanList uses to open this screen.
        finish();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
