/*
 * Lists every row of the nutrition table from RemediesDbHelper in a ListView, one
 * nutrational_modal row per food with 28 text fields, under the shared custom toolbar and a
 * Facebook banner. A SimpleAdapter binds each row map to those fields by pairing columnNames with
 * viewIds position by position.
 */
package com.home.natural.remedies.MyFiles;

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

public class Nutrition_Value extends AppCompatActivity implements View.OnClickListener {
    ActionBar actionBar;
    /**
     * Map keys read from each row, in the order of viewIds: the key at index k fills the view at
     * index k, so Energy[kcal] at index 5 goes to txt6. If a row lacks a key, that field stays
     * empty, since SimpleAdapter binds missing values as an empty string.
     */
    String[] columnNames = new String[]{"Food", "Calcium[mg]", "ServingSize", "Weight[g]", "percentwater", "Energy[kcal]", "Protein[g]", "Carbohydrate[g]", "Fiber[g]", "Cholesterol[mg]", "TotalFat[g]", "SaturateFat[g]", "MonosatFat[g]", "PolyunsatFat[g]", "Iron[mg]", "Magnesium[mg]", "Sodium[mg]", "Phosphorous[mg]", "Ca:Pratio", "Potassium[mg]", "Zinc[mg]", "Niacin[mg]", "Thiamin[mg]", "Riboflavin[mg]", "VitA[RE]", "VitB6[mg]", "VitC[mg]", "Foodtype"};
    RemediesDbHelper database;
    ListView listView;
    private AdView bannerAd;
    TextView titleText;
    ArrayList<LinkedHashMap<String, String>> items;
    /**
     * Holds 28 ids, one per column name. The two arrays must keep the same length and order, or
     * values land in the wrong fields.
     */
    int[] viewIds = new int[]{R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6, R.id.txt7, R.id.txt8, R.id.txt9, R.id.txt10, R.id.txt11, R.id.txt12, R.id.txt13, R.id.txt14, R.id.txt15, R.id.txt16, R.id.txt17, R.id.txt18, R.id.txt19, R.id.txt20, R.id.txt21, R.id.txt22, R.id.txt23, R.id.txt24, R.id.txt25, R.id.txt26, R.id.txt27, R.id.txt28};
    SimpleAdapter adapter;
    void setupToolbar() {
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBar.setCustomView(R.layout.actionbar_layout);
        ImageView mImageView = findViewById(R.id.back_arrow_button);
        this.titleText = findViewById(R.id.mytext);
        mImageView.setOnClickListener(this);
    }

    void setHeaderText() {
        this.titleText.setText("Nutritional");
    }

    public void onBackPressed() {
        // Finishes with the slide-to-the-right transition, and the toolbar arrow reaches this
        // through onClick.
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        super.onBackPressed();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow_button:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition__value);
        // Opened from its own launcher entry, possibly before Splash has copied the database.
        new HomeRemediesDatabaseHelper(this);
        this.database = new RemediesDbHelper(this);
        this.listView = findViewById(R.id.lv_nutritional);
        // Loaded once here. The adapter holds this list directly, so later changes to it would
        // need notifyDataSetChanged before they show.
        this.items = this.database.getNutritionTable();
        this.adapter = new SimpleAdapter(this, this.items, R.layout.nutrational_modal, this.columnNames, this.viewIds);
        this.listView.setAdapter(this.adapter);
        setupToolbar();
        setHeaderText();
        // The banner is built in code, added to banner_container, and destroyed in onDestroy.
        this.bannerAd = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
    }

    protected void onDestroy() {
        this.bannerAd.destroy();
        super.onDestroy();
    }
}
