/*
 * Shows every vitamin row from RemediesDbHelper.getVitamins in a ListView through a SimpleAdapter,
 * under a custom action bar titled "Vitamin" with a banner ad underneath. onCreate does all setup
 * in order: create the database helper, find lv_vitamins, query the rows, bind the adapter, then
 * set up the action bar and the banner. Each row map supplies four strings that fill four
 * TextViews of the manageuser item layout. It shares that item layout and its view ids with the
 * mineral screen; only the first key differs.
 */
package com.home.natural.remedies.Mineral_Vitamis;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Vitamins extends AppCompatActivity implements View.OnClickListener {
    ActionBar actionBar;
    TextView titleText;

    private AdView bannerAd;

    // These are the vitamin rows that we will retrieve
    ArrayList<LinkedHashMap<String, String>> vitaminRows;
    SimpleAdapter listAdapter;
    ListView vitaminList;
    RemediesDbHelper database;
    /**
     * The keys are matched by index to toViewIds: "VITAMIN" fills R.id.username, "WHATITDOES"
     * fills useremail, "WHEREISITFOUND" fills usercontact and "DAILYVALUE" fills userstatus. Both
     * arrays need the same length, and each key must match a map key produced by getVitamins.
     */
    String[] fromKeys = {
            "VITAMIN","WHATITDOES","WHEREISITFOUND","DAILYVALUE"};
    int[] toViewIds = {R.id.username, R.id.useremail, R.id.usercontact, R.id.userstatus};

    /**
     * The arrow and title lookups only find their views after setCustomView has inflated
     * actionbar_layout into the action bar. titleText must be set here before showTitle runs.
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
        titleText.setText("Vitamin");
    }

    /**
     * The screen closes with the slide-out animation; unlike the vitamin and mineral menu, it
     * shows no interstitial ad on the way out.
     */
    @Override
    public void onBackPressed() {
        finish();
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
        setContentView(R.layout.activity_vitamins);

        // Create an object for the database helper
        database = new RemediesDbHelper(this);

        // Link the ListVie in the layout to the one created here
        vitaminList = findViewById(R.id.lv_vitamins);

        // This function can be found in the RemediesDbHelper class
        vitaminRows= database.getVitamins();

        // vitaminRows backs the adapter directly. Later edits to it need notifyDataSetChanged to
        // appear.
        listAdapter = new SimpleAdapter(
                Vitamins.this,vitaminRows,R.layout.manageuser, fromKeys,toViewIds);

        // Each map in vitaminRows is drawn as one item inflated from R.layout.manageuser.
        vitaminList.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

        // The action bar is configured after the content view and list exist, and the title is
        // written only once setupActionBar has found titleText.
        setupActionBar();
        showTitle();
        // The banner view is given its parent container before loading starts.
        bannerAd = new AdView(this,getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }
}
