/*
 * Lists the exercises for one body part in a grid and opens a detail screen for the one tapped.
 * The caller picks the body part with the string extra "postion", from "0" to "5". onCreate maps
 * that value to one RemediesDbHelper query and its action-bar title, then hands the rows to a
 * ResourceImageAdapter. Tapping a cell passes that row's name, image name and description to
 * Exercises_Des. A banner ad and an interstitial ad are requested on creation, and the custom back
 * button shows the interstitial, if one has loaded, before it closes the screen.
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
import com.home.natural.remedies.adapters.ResourceImageAdapter;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.UserProfile;

import java.util.List;

public class All_Exercises extends AppCompatActivity {
    GridView gridView;
    ResourceImageAdapter adapter;
    List<UserProfile> items;
    RemediesDbHelper dbHelper;
    Intent intent;
    /**
     * Holds the raw "postion" extra. The click handler below declares an int parameter with the
     * same name, which hides this field inside the handler.
     */
    String position;
    /**
     * Passed to every query below. Nothing in this class assigns it, so it keeps the int default
     * of 0.
     */
    int categoryId;
    /**
     * Built from MainDashBoardDemo's name, so log lines from this screen carry that class's tag.
     */
    private final String tag = MainDashBoardDemo.class.getSimpleName();
    /**
     * Stays null until the load callback fills it, and goes back to null when loading fails. The
     * back button checks it before showing an ad.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all__exercises);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty: nothing waits for initialization, and the ad requests below
            // are made at once.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load an ad into the AdMob banner view.
        adView = findViewById(R.id.adView);
        // One request serves both the banner and the interstitial load.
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




        dbHelper = new RemediesDbHelper(this);
        dbHelper.close();
        intent = getIntent();
        // The caller must supply this extra, since equals is called on the returned string.
        // Exercises_workout sends its grid position as text, so tapping its third cell sends "2"
        // and selects the butt exercises.
        position = intent.getStringExtra("postion");
        // A value outside "0" to "5" matches no branch. That leaves items null and the action bar
        // without a custom title.
        if(position.equals("0")){
            items = dbHelper.getAbsExercises(categoryId);
            setupActionBar("Abs Exercises");
        }else if(position.equals("1")){
            items = dbHelper.getArmsExercises(categoryId);
            setupActionBar("Arms Exercises");
        } else if (position.equals("2")) {
            items = dbHelper.getButtExercises(categoryId);
            setupActionBar("Butt Exercises");
        } else if (position.equals("3")) {
            items = dbHelper.getLegsExercises(categoryId);
            setupActionBar("Legs Exercises");
        } else if (position.equals("4")) {
            items = dbHelper.getBackExercises(categoryId);
            setupActionBar("Back Exercises");
        } else if (position.equals("5")) {
            items = dbHelper.getChestExercises(categoryId);
            setupActionBar("Chest Exercises");
        }
        gridView = findViewById(R.id.all_exercises_grid);
        adapter = new ResourceImageAdapter(this, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                Intent intent = new Intent(All_Exercises.this, Exercises_Des.class);
                // Rows are UserProfile objects whose name, imageName and description fields carry the
                // title, drawable name and description for the detail screen.
                UserProfile user = (UserProfile) parent.getItemAtPosition(position);
                // The grid position is sent as an int, and Exercises_Des reads it back with
                // getIntExtra.
                intent.putExtra("SelectedIndex", position);
                intent.putExtra("Title", user.getName());
                intent.putExtra("ImageName", user.getImageName());
                intent.putExtra("desc", user.getDescription());
                startActivity(intent);
                // Called right after startActivity so the new screen slides in with these
                // animations.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
    }

    /**
     * Replaces the default action-bar title with the custom_actionbar layout, which shows the
     * given text and a back button.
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
        // Shows the interstitial if one has loaded, then finishes whether or not it was shown.
        backButton.setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.show(All_Exercises.this);
            }
            finish();
        });
    }
}
