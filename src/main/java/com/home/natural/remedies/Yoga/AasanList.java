/*
 * Shows a grid of yoga asanas for one disease category and opens the chosen asana's description
 * screen. onCreate wires the toolbar, loads a banner ad and requests an interstitial. It then
 * reads the category id from the launching intent, fetches the matching asanas from the database
 * and binds them to the grid. The interstitial arrives asynchronously through its load callback
 * into the interstitialAd field, which onBackPressed reads. The toolbar back arrow also routes
 * through onBackPressed, so both exits share that ad step.
 */
package com.home.natural.remedies.Yoga;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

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
import com.home.natural.remedies.Activity.MainDashBoardDemo;
import com.home.natural.remedies.R;
import com.home.natural.remedies.adapters.ResourceImageAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

public class AasanList extends AppCompatActivity {
   ImageView backArrow;
    int selectedDisease;
    String diseaseTitle;
    GridView gridView;
    ResourceImageAdapter adapter;
    RemediesDbHelper dbHelper;
    List<UserProfile> items;
    /**
     * Log lines from this screen carry MainDashBoardDemo's simple class name as their tag.
     */
    private final String tag = MainDashBoardDemo.class.getSimpleName();
    private AdView adView;
    private InterstitialAd interstitialAd;
    Intent intent;
    @Override
    public void onBackPressed() {
        finish();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aasan_list);
        Toolbar toolbar=findViewById(R.id.toolbar_sublist);
        backArrow=toolbar.findViewById(R.id.backArrow);
       setSupportActionBar(toolbar);




        // Initialize AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Banner Ad

        adView = findViewById(R.id.adView);
       // One request object serves both the banner and the interstitial load below.
       AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Interstitial Ad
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




        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });




         // here asana categories will be displayed according to disease selected

        intent=getIntent();
        // Falls back to category 1 when the launching intent carries no Selected_Disease extra;
        // Disease_List sets this extra from its grid.
        selectedDisease=intent.getIntExtra("Selected_Disease",1);
        diseaseTitle=intent.getStringExtra("Disease_Title");

         dbHelper =new RemediesDbHelper(this);
         items=dbHelper.getYogaAsanas(selectedDisease);
         // The helper is closed right after the query; the returned list stays in items and backs
         // the adapter for the screen's lifetime.
         dbHelper.close();
         gridView=findViewById(R.id.sub_aasan_grid);
         adapter=new ResourceImageAdapter(this,items);
         gridView.setAdapter(adapter);
         gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                 Intent intent = new Intent(AasanList.this, Aasan_Description.class);

                 UserProfile mItem = (UserProfile) parent.getItemAtPosition(position);
                intent.putExtra("YogaCategoryID",mItem.getCategoryId());
                 // Aasan_Description reloads asanas by YogaCategoryID and uses this position as a
                 // list index into the result, so the position must match the order that query
                 // returns.
                 intent.putExtra("SelectedIndex",position);
                 intent.putExtra("Title",mItem.getName());
                 intent.putExtra("ImageName",mItem.getImageName());
                 startActivity(intent);
                 // Applies the left-hand slide pair on the way in; the description screen plays
                 // the right-hand pair when it closes.
                 overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
             }
         });


    }
}
